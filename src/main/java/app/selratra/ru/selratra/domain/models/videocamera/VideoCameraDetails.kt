/*
 * Holds a camera's key-value entries from the JSON key camera and reads single values from them by
 * type tag.
 */
package app.selratra.ru.selratra.domain.models.videocamera

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

data class VideoCameraDetails(
    @field:b_2("camera")
    val camera: List<VideoCameraKeyValue>,
) : Serializable {

    fun getCameraSteamHtml(): String? = getCamera("camera_stream_webview")?.value
    fun getCameraSteamRtsp(): String? = getCamera("camera_stream_rtsp")?.value
    fun getImage(): String? = getCamera("camera_image")?.value
    fun getPublicTitle(): String? = getCamera("public_title")?.value

    /**
     * Returns the first entry whose type matches exactly, so later duplicates are ignored; returns
     * null for an empty list or no match.
     */
    fun getCamera(type: String): VideoCameraKeyValue? {
        return camera.firstOrNull { it.type == type }
    }
}
