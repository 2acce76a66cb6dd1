/*
 * Default methods for main screen fragments. They cast this to Fragment or ThemedFragment, so an
 * implementer must be such a fragment or the calls throw ClassCastException. They read
 * connectivity through NetworkUtils, read and set the ThemedFragment theme, and open an image in
 * ImageDetailsBottomSheetFragment drawn in the screen's theme.
 */
package Y0

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import image.ImageDetailsBottomSheetFragment
import image.UrlArgs
import network.NetworkUtils
import ru.selratra.sdk.uikit.thememanager.Theme
import ru.selratra.sdk.uikit.thememanager.ui.ThemedFragment

/**
 * A main screen that shows its load state as a number (1 loading, 2 error, 3 empty, 4 content,
 * 5 refreshing) and loads only when the device is online. Implemented by fragments.
 */
interface ThemedMainScreen : AppealView {

    fun onStateChanged(state: Int)

    /** Whether the device has a network connection now. */
    val hasInternetConnection: Boolean
        get() = NetworkUtils.isNetworkAvailable((this as Fragment).requireContext())

    /** Shows the connection error when offline; screens load after this when online. */
    fun refreshIfOnline() {
        // Only shows the error; nothing is loaded here, so calling this while online does nothing.
        if (!hasInternetConnection) showErrorInternetConnection()
    }

    /** The theme the screen is drawn in. */
    val screenStyle: Theme
        get() = (this as ThemedFragment).currentTheme()

    /** Sets the theme before the view exists; onThemeChanged draws it once the view is there. */
    fun applyScreenStyle(style: Theme) = (this as ThemedFragment).setTheme(style)

    /** Shows the image at url full screen in a bottom sheet. */
    fun openImageFullScreen(url: String) {
        val fragment = this as Fragment
        val sheet = ImageDetailsBottomSheetFragment()
        // The url and the current theme go in UrlArgs under arg_value. The sheet gets the theme as
        // it is when opened.
        sheet.arguments = bundleOf("arg_value" to UrlArgs(0, url, screenStyle))
        sheet.show(fragment.childFragmentManager, "ImageDetailsSheetFragment")
    }
}
