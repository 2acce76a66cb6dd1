/*
 * Gson model of one camera group with a title, value, type string and its cameras, which are read
 * from the JSON key "cameras" into list.
 */
package app.selratra.ru.selratra.domain.models.videocamera

import com.google.gson.annotations.SerializedName

data class VideoCameraListKeyValue(

    @SerializedName("title")
    val title: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("cameras")
    val list: List<VideoCameraItem>,
) {

    /**
     * Plain string constants grouped under Info and Camera, reached as for example
     * VideoCameraListKeyValue.Types.Camera.id; the data class itself never reads them.
     */
    object Types {

        object Info {
            const val common = "\u0441ommon_cameras"
            const val entrance = "entrance_camera"
        }

        object Camera {
            const val id = "camera_id"
            const val videosurvImage = "camera_image"
            const val publicTitle = "public_title"
            const val cameraStreamRtsp = "camera_stream_rtsp"
            const val cameraStreamHTML = "camera_stream_webview"
            const val surveillanceArea = "surveillance_area"
        }
    }
}
