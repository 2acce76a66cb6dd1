/*
 * Kotlin-side wrappers for camera screen code. They give the presenter's openCamera named,
 * defaulted arguments, and add properties over the presenter's info, the playback flag and the
 * activity's requested orientation.
 */
package app.ui.camera

import android.content.pm.ActivityInfo
import app.selratra.ru.selratra.domain.models.videocamera.VideoCameraInfo
import app.selratra.ru.selratra.presentation.ui.activities.BaseActivity
import form.PlaybackState

/** Opens the camera: progressState is shown meanwhile; isForce (by default) first rebuilds the gallery from the stored info. */
fun VideoCameraPresenter.openCamera(cameraId: String, isForce: Boolean = true, progressState: Int = 1) =
    openCamera(progressState, cameraId, isForce)

/** The camera whose images the screen shows. */
var VideoCameraPresenter.cameraInfo: VideoCameraInfo?
    get() = info
    set(value) {
        info = value
    }

/** Whether the stream is playing. */
val PlaybackState.isPlaying: Boolean get() = isPlay

/** The orientation the camera screen asked its window for. */
var BaseActivity.screenOrientation: Int
    get() = if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else requestedOrientation
    set(value) {
        // Reads map UNSPECIFIED to PORTRAIT, so writing UNSPECIFIED here reads back as PORTRAIT
        // while the window keeps no fixed orientation.
        requestedOrientation = value
    }
