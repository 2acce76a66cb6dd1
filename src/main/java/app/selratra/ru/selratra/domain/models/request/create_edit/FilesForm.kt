/*
 * Describes a field of already attached files, with a string value and that file's details under
 * the "params" key.
 */
package app.selratra.ru.selratra.domain.models.request.create_edit

import com.google.gson.annotations.SerializedName as b_2

data class FilesForm(
    @b_2("type")
    val type: String,
    @b_2("name")
    val name: String,
    @b_2("header")
    val header: String,
    @b_2("value")
    val value: String,
    @b_2("params")
    val params: FilesParams
)
