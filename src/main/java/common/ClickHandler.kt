/*
 * Opens a tapped picture's URL in a bottom sheet, passing the URL and the current theme to it as
 * arguments.
 */
package common

import androidx.core.os.bundleOf
import image.ImageDetailsBottomSheetFragment
import image.UrlArgs
import marketplace.fragments.DetailsCategoryFragment

/** Taps on a service's pictures: kind 20 opens the tapped picture full screen in a bottom sheet. */
class ClickHandler(private val kind: Int, private val fragment: DetailsCategoryFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        // With only an else branch, every kind opens the sheet.
        when (kind) {
            else -> {
                val sheet = ImageDetailsBottomSheetFragment()
                // The sheet reads its UrlArgs under "arg_value", and the screen's current theme
                // goes along so the sheet matches the screen.
                sheet.arguments = bundleOf("arg_value" to UrlArgs(0, url, fragment.currentTheme()))
                // The child fragment manager ties the sheet to this fragment's lifecycle.
                sheet.show(fragment.childFragmentManager, "ImageDetailsSheetFragment")
            }
        }
    }
}
