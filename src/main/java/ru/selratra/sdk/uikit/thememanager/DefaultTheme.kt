/*
 * Supplies the light colour resources in Theme's constructor order, background first and neutral
 * last, with id 1. Theme compares ids alone, so all DefaultTheme instances are equal and hash to
 * 1.
 */
package ru.selratra.sdk.uikit.thememanager

import ru.selratra.sdk.uikit.R

/** The light theme (code 1 in the theme preferences). */
class DefaultTheme : Theme(
    R.color.selratra_theme_background_light,
    R.color.selratra_theme_surface_light,
    R.color.selratra_theme_text_light,
    R.color.selratra_theme_secondary_text_light,
    R.color.selratra_theme_accent_light,
    R.color.selratra_theme_icon_light,
    R.color.selratra_theme_divider_light,
    R.color.selratra_theme_negative_light,
    R.color.selratra_theme_warning_light,
    R.color.selratra_theme_positive_light,
    R.color.selratra_theme_neutral_light
) {
    override fun themeId(): Int = 1
}
