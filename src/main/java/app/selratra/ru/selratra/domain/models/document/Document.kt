/*
 * Holds one downloadable document as Gson reads it from JSON, mapping download_link to link and
 * mime_type to mimeType; Serializable for Java serialization.
 */
package app.selratra.ru.selratra.domain.models.document

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Document(@SerializedName("id") val id: Long,
                    @SerializedName("title") val title: String,
                    @SerializedName("download_link") val link: String,
                    @SerializedName("mime_type") val mimeType: String,
                    @SerializedName("size") val size: Long) : Serializable
