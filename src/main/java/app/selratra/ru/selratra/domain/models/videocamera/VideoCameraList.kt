/*
 * Gson model of a camera listing: the groups from the JSON key "list" and the "empty_message"
 * object, kept in the property empty.
 */
package app.selratra.ru.selratra.domain.models.videocamera

import app.selratra.ru.selratra.domain.models.EmptyMessage
import com.google.gson.annotations.SerializedName

data class VideoCameraList(
    @SerializedName("list")
    val list: List<VideoCameraListKeyValue>,

    @SerializedName("empty_message")
    val empty: EmptyMessage,
)
