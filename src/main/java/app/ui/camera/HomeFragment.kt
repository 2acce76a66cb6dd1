/*
 * One class serves both as a no-argument view action and as the gallery's two-argument tap
 * handler. Through @JvmOverloads, Java callers may omit kind, which then defaults to 0.
 */
package app.ui.camera

import form.Image
import imagegroup.ImageGroup

/**
 * Actions of the camera screen handed to its views: kind 1 shows the camera's parameters (info
 * button), 2 switches full screen (full mode button), 7 resumes the live stream when the camera is
 * first shown; kind 0 reloads the camera shown, and as the gallery's tap handler shows the tapped image.
 */
class HomeFragment @JvmOverloads constructor(
    private val fragment: VideoCameraDetailsFragment,
    private val kind: Int = 0,
) : () -> Unit, (ImageGroup?, Image) -> Unit {
    /**
     * Ignores kind and always forwards to onImageClicked.
     */
    override fun invoke(group: ImageGroup?, image: Image) = fragment.onImageClicked(group, image)

    /**
     * Any kind besides 1, 2 and 7 reloads: openCamera with progress state 5 and isForce false,
     * unlike the extension's default of true.
     */
    override fun invoke() {
        when (kind) {
            1 -> fragment.showCameraParams()
            2 -> fragment.toggleOrientation()
            7 -> fragment.resumeRtspPlayer()
            else -> fragment.presenter.openCamera(5, fragment.cameraItem.id, false)
        }
    }
}
