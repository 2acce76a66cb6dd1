/*
 * Passes the dark colour resources in Theme's role order, from background through neutral, and
 * returns 2 as its id. Theme compares only ids, so every DarkTheme instance equals every other.
 */
package ru.selratra.sdk.uikit.thememanager

import ru.selratra.sdk.uikit.R

/** The dark theme (code 2 in the theme preferences). */
class DarkTheme : Theme(
    R.color.selratra_theme_background_dark,
    R.color.selratra_theme_surface_dark,
    R.color.selratra_theme_text_dark,
    R.color.selratra_theme_secondary_text_dark,
    R.color.selratra_theme_accent_dark,
    R.color.selratra_theme_icon_dark,
    R.color.selratra_theme_divider_dark,
    R.color.selratra_theme_negative_dark,
    R.color.selratra_theme_warning_dark,
    R.color.selratra_theme_positive_dark,
    R.color.selratra_theme_neutral_dark
) {
    override fun themeId(): Int = 2
}
