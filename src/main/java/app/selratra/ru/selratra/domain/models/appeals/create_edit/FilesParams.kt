/*
 * Holds one file's name, size and extension as Gson maps them from JSON; size is kept as text.
 */
package app.selratra.ru.selratra.domain.models.appeals.create_edit

import com.google.gson.annotations.SerializedName as b_2

data class FilesParams(
    @b_2("filename") val fileName: String,
    @b_2("filesize") val fileSize: String,
    @b_2("file-ext") val fileExt: String
)
