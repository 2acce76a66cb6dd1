/*
 * Its default members assume the implementer is a Fragment attached to a context: isRecovered
 * casts this and calls requireContext, which throws otherwise.
 */
package base

import Y0.AppealView
import androidx.fragment.app.Fragment
import network.NetworkUtils

/**
 * A screen that reloads when it is shown again with a network connection and shows the
 * connection error otherwise. Implemented by fragments.
 */
interface BaseView : AppealView {

    /** Whether the device is online again, so the screen can load. */
    val isRecovered: Boolean
        get() = NetworkUtils.isNetworkAvailable((this as Fragment).requireContext())

    /** Shows the connection error when offline; screens reload after this when online. */
    fun updateView() {
        // When online, this default does nothing.
        if (!isRecovered) showErrorInternetConnection()
    }
}
