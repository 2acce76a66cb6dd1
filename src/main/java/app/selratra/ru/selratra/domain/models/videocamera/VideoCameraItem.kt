/*
 * Wraps one camera's key-value entries and reads values by type, giving an empty string or null
 * when a type is absent.
 */
package app.selratra.ru.selratra.domain.models.videocamera

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

data class VideoCameraItem(
    @field:b_2("camera")
    val camera: List<VideoCameraKeyValue>,
) : Serializable {

    fun getCameraSteamHtml(): String? = getCamera("camera_stream_webview")?.value

    fun getPublicTitle(): String = getCameraValue("public_title")
    fun getId(): String = getCameraValue("camera_id")
    fun getSurveillanceArea(): String = getCameraValue("surveillance_area")

    fun getGetUrlPreview(): String? {
        getCamera("camera_image")?.apply {
            if (value.startsWith("https://")) {
                return value
            }
        }
        return null
    }

    fun getCamera(type: String): VideoCameraKeyValue? {
        return camera.firstOrNull { it.type == type }
    }

    /**
     * Falls back to an empty string when no entry has this type, so the title, id and area getters
     * never return null.
     */
    fun getCameraValue(type: String): String {
        return getCamera(type)?.value ?: ""
    }
}
