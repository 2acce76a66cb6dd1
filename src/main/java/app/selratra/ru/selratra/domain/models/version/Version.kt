/*
 * Gson-mapped pair of version strings from the current_version and critical_version keys, kept
 * unparsed.
 */
package app.selratra.ru.selratra.domain.models.version

import com.google.gson.annotations.SerializedName as b_2

data class Version(
    /** Текущая версия приложения. */
    @field:b_2("current_version")
    val currentVersion: String,

    @field:b_2("critical_version")
    val criticalVersion: String,
)
