/*
 * Inflates three text actions, neutral, negative and positive, and colors them from a Theme. The
 * neutral and negative actions share one theme color. The positive action's background drawable
 * and text color come from fixed resources, chosen by whether the theme is a DarkTheme.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat as ColorCompat
import ru.selratra.sdk.uikit.R
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.Theme

class CalendarActionsView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, DEFAULT_STYLE) {

    val neutralText: TextView
    val negativeText: TextView
    val positiveText: TextView

    @JvmField var onNeutral: () -> Unit = {}
    @JvmField var onNegative: () -> Unit = {}
    @JvmField var onPositive: () -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(2131493192, this, true)

        neutralText = findViewById(R.id.neutralTV)
        negativeText = findViewById(R.id.negativeTV)
        positiveText = findViewById(R.id.positiveTV)
    }

    fun applyTheme(theme: Theme) {
        val iColor = theme
        val ctx = context

        // The value of z is used as the text color of both the neutral and the negative action.
        val whiteColor = iColor.z(ctx)
        neutralText.setTextColor(whiteColor)
        negativeText.setTextColor(whiteColor)

        positiveText.apply {
            context.let { ctx ->
                when (theme) {
                    is DarkTheme -> {
                        setBackgroundResource(2131230841)
                        setTextColor(ColorCompat.getColor(ctx, 2131099766))
                    }

                    else -> {
                        setBackgroundResource(2131230840)
                        setTextColor(ColorCompat.getColor(ctx, 2131099765))
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
