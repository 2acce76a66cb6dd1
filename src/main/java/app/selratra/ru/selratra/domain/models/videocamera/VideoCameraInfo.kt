/*
 * Describes a camera by id, name, images and metadata items, and looks up key-value entries across
 * all metadata items.
 */
package app.selratra.ru.selratra.domain.models.videocamera

import java.io.Serializable

data class VideoCameraInfo(
    val id: String,
    val name: String,
    val images: List<Image> = emptyList(),
    val value: String = "",
    val metadata: List<VideoCameraItem> = emptyList()
) : Serializable {

    data class Image(
        var name: String,
        var url: String?, // может быть null
        var iconResId: Int? = null,
        var id: String = "",
        var description: String? = null
    ) : java.io.Serializable

    /**
     * Searches every metadata item's entries in list order, so a match in an earlier item wins
     * over one in a later item. Returns null when metadata is empty.
     */
    fun getInfo(type: String): VideoCameraKeyValue? {
        return metadata
            .flatMap { it.camera }
            .firstOrNull { it.type == type }
    }

    fun getInfoId(): VideoCameraKeyValue? = getInfo("camera_id")
    fun getInfoSurveillanceArea(): VideoCameraKeyValue? = getInfo("surveillance_area")
}
