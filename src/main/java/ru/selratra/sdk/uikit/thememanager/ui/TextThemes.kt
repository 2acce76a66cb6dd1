package ru.selratra.sdk.uikit.thememanager.ui

import android.widget.TextView

/** Gives the text view the text colour of the fragment's current theme. */
fun ThemedFragment.applyTextTheme(view: TextView) = applyThemeToText(view, theme)
