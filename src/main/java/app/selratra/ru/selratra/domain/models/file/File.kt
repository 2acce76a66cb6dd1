/*
 * Holds one file's metadata as Gson reads it from JSON whose keys are capitalized (ID, MimeType,
 * Filename), unlike the snake_case keys of Document.
 */
package app.selratra.ru.selratra.domain.models.file

import com.google.gson.annotations.SerializedName

data class File(
        @SerializedName("ID")
        val id: Long,
        @SerializedName("MimeType")
        val mimeType: String,
        @SerializedName("Filename")
        val fileName: String,
        @SerializedName("Title")
        val title: String,
        @SerializedName("Description")
        val description: String,
        @SerializedName("Size")
        val size: Long
)
