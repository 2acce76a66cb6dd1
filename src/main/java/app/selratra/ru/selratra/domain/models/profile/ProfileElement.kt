/*
 * Gson model of one profile section, made of header, footer and cells.
 */
package app.selratra.ru.selratra.domain.models.profile

import com.google.gson.annotations.SerializedName as b_2

/**
 * Any of the three JSON keys may be missing, so each field is nullable.
 */
data class ProfileElement(
    @b_2("header") val header: String?,
    @b_2("footer") val footer: String?,
    @b_2("cells") val cells: List<ProfileCell>?
)
