package app.selratra.ru.selratra.presentation.ui.view

import form.MediaValue
import form.NoSignalInfo

/** The no-signal state a camera preview shows for this item; null when the camera is fine. */
var MediaValue.cameraState: NoSignalInfo?
    get() = disableStateValue
    set(value) {
        disableStateValue = value
    }

/** Shows the state's text and icons in this view. */
fun DisableStateView.bindState(value: NoSignalInfo) = DisableStateView.bindState(this, value)
