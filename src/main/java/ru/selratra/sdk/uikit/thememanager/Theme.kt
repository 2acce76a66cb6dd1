/*
 * Each of the eleven constructor arguments is a colour resource id. Every getter turns one of them
 * into a resolved colour through the private color helper, so nothing is cached and each call
 * resolves again against the given Context. The many getters are aliases grouped by role, each
 * delegating to one base getter per resource. Equality and hashing depend only on themeId, which
 * subclasses supply, so the resource ids never take part in comparing themes.
 */
package ru.selratra.sdk.uikit.thememanager

import android.content.Context
import androidx.core.content.ContextCompat
import app.ui.theme.ThemeState
import java.io.Serializable

/**
 * The app's colour theme: each member gives a colour of the theme for one role. The light theme is
 * DefaultTheme, the dark one DarkTheme; themeId is the code the theme preferences store (1 light,
 * 2 dark). Themes travel in Serializable screen arguments.
 */
abstract class Theme(
    private val background: Int,
    private val surface: Int,
    private val text: Int,
    private val secondaryText: Int,
    private val accent: Int,
    private val icon: Int,
    private val divider: Int,
    private val negative: Int,
    private val warning: Int,
    private val positive: Int,
    private val neutral: Int
) : ThemeState, Serializable {

    /**
     * ContextCompat.getColor resolves the id against the context's resources and, on newer
     * platforms, its theme. An id that is not a colour resource throws
     * Resources.NotFoundException.
     */
    private fun color(context: Context, res: Int): Int = ContextCompat.getColor(context, res)

    /**
     * Only the id counts. A DarkTheme equals any other DarkTheme (2 == 2) and never a DefaultTheme
     * (2 != 1), and a subclass returning 1 with other colours would equal DefaultTheme.
     */
    override fun equals(other: Any?): Boolean = other is Theme && other.themeId() == themeId()

    /**
     * This stays in step with equals: equal themes share an id, so they share a hash.
     */
    override fun hashCode(): Int = themeId()

    // backgrounds
    fun backgroundColor(context: Context): Int = color(context, background)
    /**
     * All five getters from here through h return the background resource, so a change to
     * backgroundColor changes them all.
     */
    fun getBackgroundColor(context: Context): Int = backgroundColor(context)
    fun background(context: Context): Int = backgroundColor(context)
    fun getBackground(context: Context): Int = backgroundColor(context)
    fun resolveBackgroundColor(context: Context): Int = backgroundColor(context)
    fun h(context: Context): Int = backgroundColor(context)
    /**
     * surfaceColor and its twelve aliases below return the surface resource, not background,
     * despite names such as backgroundColorSecondary, cardBackgroundColor and getColor.
     */
    fun surfaceColor(context: Context): Int = color(context, surface)
    fun getSurfaceColor(context: Context): Int = surfaceColor(context)
    fun backgroundColorSecondary(context: Context): Int = surfaceColor(context)
    fun cardBackgroundColor(context: Context): Int = surfaceColor(context)
    fun getCardBackgroundColor(context: Context): Int = surfaceColor(context)
    fun getContentBackgroundColor(context: Context): Int = surfaceColor(context)
    fun getNavigationBackgroundColor(context: Context): Int = surfaceColor(context)
    fun containerColor(context: Context): Int = surfaceColor(context)
    fun headerColor(context: Context): Int = surfaceColor(context)
    fun fileBackgroundColor(context: Context): Int = surfaceColor(context)
    fun checkedBackgroundColor(context: Context): Int = surfaceColor(context)
    fun colorOf(context: Context): Int = surfaceColor(context)
    fun getColor(context: Context): Int = surfaceColor(context)

    // texts
    fun primaryTextColor(context: Context): Int = color(context, text)
    /**
     * Every alias from here through i returns the primary text resource. getText and resolveColor
     * return a colour int, not text.
     */
    fun getPrimaryTextColor(context: Context): Int = primaryTextColor(context)
    fun textColor(context: Context): Int = primaryTextColor(context)
    fun getTextColor(context: Context): Int = primaryTextColor(context)
    fun getText(context: Context): Int = primaryTextColor(context)
    fun titleColor(context: Context): Int = primaryTextColor(context)
    fun getTitleColor(context: Context): Int = primaryTextColor(context)
    fun titleTextColor(context: Context): Int = primaryTextColor(context)
    fun editTextColor(context: Context): Int = primaryTextColor(context)
    fun valueColor(context: Context): Int = primaryTextColor(context)
    fun getNumberTextColor(context: Context): Int = primaryTextColor(context)
    fun costColor(context: Context): Int = primaryTextColor(context)
    fun resolveColor(context: Context): Int = primaryTextColor(context)
    fun z(context: Context): Int = primaryTextColor(context)
    fun v(context: Context): Int = primaryTextColor(context)
    fun i(context: Context): Int = primaryTextColor(context)
    /**
     * secondaryTextColor and its aliases through y share the secondary text resource, including
     * the hint, label, cancel and getInactiveTextColor getters. inactiveColor further down uses
     * the divider resource instead.
     */
    fun secondaryTextColor(context: Context): Int = color(context, secondaryText)
    fun getSecondaryTextColor(context: Context): Int = secondaryTextColor(context)
    fun textColorSecondary(context: Context): Int = secondaryTextColor(context)
    fun secondaryColor(context: Context): Int = secondaryTextColor(context)
    fun getSecondaryColor(context: Context): Int = secondaryTextColor(context)
    fun subtitleColor(context: Context): Int = secondaryTextColor(context)
    fun descriptionColor(context: Context): Int = secondaryTextColor(context)
    fun getDescriptionColor(context: Context): Int = secondaryTextColor(context)
    fun hintColor(context: Context): Int = secondaryTextColor(context)
    fun getHintColor(context: Context): Int = secondaryTextColor(context)
    fun hintTextColor(context: Context): Int = secondaryTextColor(context)
    fun getLabelTextColor(context: Context): Int = secondaryTextColor(context)
    fun getInactiveTextColor(context: Context): Int = secondaryTextColor(context)
    fun cancelTextColor(context: Context): Int = secondaryTextColor(context)
    fun j(context: Context): Int = secondaryTextColor(context)
    fun y(context: Context): Int = secondaryTextColor(context)

    // accents and icons
    fun accentColor(context: Context): Int = color(context, accent)
    /**
     * The aliases through okTextColor, including the tint, progress, selection and getIconTint
     * getters, all return accent. Only iconColor and getIconColor use the icon resource.
     */
    fun getAccentColor(context: Context): Int = accentColor(context)
    fun primaryColor(context: Context): Int = accentColor(context)
    fun getPrimaryColor(context: Context): Int = accentColor(context)
    fun linkColor(context: Context): Int = accentColor(context)
    fun getLinkColor(context: Context): Int = accentColor(context)
    fun actionColor(context: Context): Int = accentColor(context)
    fun getActionTextColor(context: Context): Int = accentColor(context)
    fun getAccentTextColor(context: Context): Int = accentColor(context)
    fun getHighlightTextColor(context: Context): Int = accentColor(context)
    fun getSelectedColor(context: Context): Int = accentColor(context)
    fun getProgressColor(context: Context): Int = accentColor(context)
    fun tintColor(context: Context): Int = accentColor(context)
    fun getTintColor(context: Context): Int = accentColor(context)
    fun getIconTint(context: Context): Int = accentColor(context)
    fun okTextColor(context: Context): Int = accentColor(context)
    fun iconColor(context: Context): Int = color(context, icon)
    fun getIconColor(context: Context): Int = iconColor(context)
    /**
     * Divider also serves borders, tracks, inactiveColor and disabledIconColor, so disabled icons
     * take the divider colour rather than the icon colour.
     */
    fun dividerColor(context: Context): Int = color(context, divider)
    fun getDividerColor(context: Context): Int = dividerColor(context)
    fun getBorderColor(context: Context): Int = dividerColor(context)
    fun trackColor(context: Context): Int = dividerColor(context)
    fun disabledIconColor(context: Context): Int = dividerColor(context)
    fun inactiveColor(context: Context): Int = dividerColor(context)

    // states
    fun getNegativeColor(context: Context): Int = color(context, negative)
    /**
     * Unpaid and badge colours both come from the negative resource. partialColor uses warning,
     * and paidColor and getCompletedColor use positive.
     */
    fun unpaidColor(context: Context): Int = getNegativeColor(context)
    fun badgeColor(context: Context): Int = getNegativeColor(context)
    fun getBadgeColor(context: Context): Int = getNegativeColor(context)
    fun getWarningColor(context: Context): Int = color(context, warning)
    fun partialColor(context: Context): Int = getWarningColor(context)
    fun getPositiveColor(context: Context): Int = color(context, positive)
    fun paidColor(context: Context): Int = getPositiveColor(context)
    fun getCompletedColor(context: Context): Int = getPositiveColor(context)
    /**
     * Neutral has only this getter and no alias.
     */
    fun getNeutralColor(context: Context): Int = color(context, neutral)
}
