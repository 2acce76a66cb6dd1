/*
 * Gson-mapped file entry whose JSON key "file" fills the property named type, while value holds a
 * Long.
 */
package app.selratra.ru.selratra.domain.models.appeals.create_edit

import com.google.gson.annotations.SerializedName as b_2

data class FilesForm(
    @b_2("file") val type: String,
    @b_2("name") val name: String,
    @b_2("value") val value: Long,
    @b_2("params") val params: FilesParams,
    @b_2("label") val label: String,
)
