/*
 * Carries one uploaded file's metadata, read from JSON whose capitalized keys map to these
 * properties through the aliased SerializedName annotation.
 */
package app.selratra.ru.selratra.domain.models.form_v2

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

data class FileUploaded(
    @b_2("ID")
    val id: Long,
    @b_2("MimeType")
    val mimeType: String,
    @b_2("Filename")
    val filename: String,
    @b_2("Title")
    val title: String,
    @b_2("Description")
    val description: String,
    @b_2("ClientID")
    val clientId: Long?,
    @b_2("Size")
    val size: Long,
) : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it; starts
     * null.
     */
    var sizeFormatted: String? = null
}
