/*
 * Describes a file upload field read by Gson, with its type, name, header, placeholder and nested
 * upload settings.
 */
package app.selratra.ru.selratra.domain.models.request.create_edit

import com.google.gson.annotations.SerializedName as b_2

data class FileForm(
    @b_2("type")
    val type: String,
    @b_2("name")
    val name: String,
    @b_2("header")
    val header: String,
    @b_2("placeholder")
    val placeholder: String,
    @b_2("params")
    val fileParams: FileParams
)
