/*
 * Gson model of an attached file whose id, title, size, extensions and URL are all kept as
 * strings; Serializable lets the whole object pass through Java serialization.
 */
package app.selratra.ru.selratra.domain.models.votes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class File(
    @SerializedName("id")
    val id: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("size")
    val size: String,

    @SerializedName("extensions")
    val extensions: String,

    @SerializedName("url")
    val url: String
) : Serializable
