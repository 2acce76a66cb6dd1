package form

import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp

/** Sizes the camera preview keeps free around its picture. */
object LayoutDimens {
    /** The height kept for the toolbar and status bar when the preview is fitted to the screen. */
    @JvmStatic
    val heightOffset: Int
        get() = BaseApp.instance.resources.getDimensionPixelSize(R.dimen.video_camera_height_offset)
}
