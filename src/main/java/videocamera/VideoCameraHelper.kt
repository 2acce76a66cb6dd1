package videocamera

/** What the camera screen shows of a camera's details. */
object VideoCameraHelper {
    /**
     * The detail types shown as the camera's parameters; the stream and image entries are used by
     * the player and the preview, not listed.
     */
    @JvmField
    val allowedTypes = listOf("camera_id", "public_title", "surveillance_area")
}
