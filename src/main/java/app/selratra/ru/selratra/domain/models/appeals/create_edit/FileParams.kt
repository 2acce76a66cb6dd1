/*
 * Gson-mapped file input settings; the annotation maps the hyphenated "mime-types" key, which
 * cannot be a Kotlin name, onto mimeTypes.
 */
package app.selratra.ru.selratra.domain.models.appeals.create_edit

import com.google.gson.annotations.SerializedName as b_2

data class FileParams(
    @b_2("multiple") val multiple: Boolean,
    @b_2("max_count") val maxCount: Int,
    @b_2("placeholder") val placeholder: String,
    @b_2("storage_url") val storageUrl: String,
    @b_2("names") val names: String,
    @b_2("mime-types") val mimeTypes: List<String>
)
