/*
 * Reads both tab colours from the theme once, when the palette is built, using the fragment's
 * context. The fragment must already be attached, because requireContext throws otherwise.
 */
package palette

import androidx.fragment.app.Fragment
import ru.selratra.sdk.uikit.thememanager.Theme

/**
 * The tab colours of a tab screen in a theme: [textColor] for the tabs, [selectedTextColor] for
 * the chosen one.
 */
class ThemePalette(fragment: Fragment, theme: Theme) {
    val textColor: Int = theme.getTextColor(fragment.requireContext())
    val selectedTextColor: Int = theme.getSecondaryTextColor(fragment.requireContext())
}
