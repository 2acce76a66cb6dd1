@file:JvmName("SwitchableViewExtensionsKt")

package com.google.android.gms.internal.measurement

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import ru.selratra.sdk.uikit.thememanager.Theme

/*
 * View extensions of the settings switch rows (SettingsSwitchableView, SwitchableView).
 */

/** Styles the switch for the theme. */
fun SwitchCompat.applySwitchTheme(theme: Theme) = f1_2.a0(this, theme)

/** Shows the text, or hides the view when there is none. */
fun TextView.setOptionalText(text: CharSequence?) = f1_2.T(this, text)

/** Tints the icon with a colour resource. */
fun ImageView.setTintColor(color: Int) = setColorFilter(ContextCompat.getColor(context, color))

/** Colours the status and navigation bars for the theme. */
fun Activity.applyStatusBarTheme(theme: Theme) = f1_2.e0(this, theme)
