/*
 * Details of one attached file; Gson reads its size as a string, and its keys use hyphens or
 * run-together words.
 */
package app.selratra.ru.selratra.domain.models.request.create_edit

import com.google.gson.annotations.SerializedName as b_2

data class FilesParams(
    @b_2("filename")
    val fileName: String,
    @b_2("filesize")
    val fileSize: String,
    @b_2("file-ext")
    val fileExt: String,
    @b_2("file-url")
    val fileUrl: String
)
