/*
 * Gson-mapped file input: its type, name and params, plus a label that may be null.
 */
package app.selratra.ru.selratra.domain.models.appeals.create_edit

import com.google.gson.annotations.SerializedName as b_2

data class FileForm(
    @b_2("type") val type: String,
    @b_2("name") val name: String,
    @b_2("params") val params: FileParams,
    @b_2("label") val label: String?,
)
