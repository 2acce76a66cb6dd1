/*
 * Inflates a selectable form item, a single text view inside a container, and restyles it from a
 * Theme in bind. bind sets the text colour, passes the text view to f1_2.N and f1_2.a, and picks
 * the chevron drawable and container background by theme type. DarkTheme gets the on-dark
 * variants.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.internal.measurement.f1_2
import ru.selratra.sdk.uikit.R
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.Theme

class SelectableItemView(
    context: Context,
    attrs:  AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private val container: ViewGroup
    private val value: TextView

    /**
     * titleView and valueTV are two names for the same private text view, so styling through one
     * shows on the other.
     */
    val titleView: TextView
        get() = value

    val valueTV: TextView
        get() = value

    init {
        LayoutInflater.from(context).inflate(R.layout.view_key_selectable_item, this, true)

        container = findViewById(R.id.containerVG)
        value = findViewById(R.id.valueTV)
    }

    fun bind(
        theme: Theme
    ) {
        val valueColor = theme.primaryTextColor(context)
        value.setTextColor(valueColor)
        f1_2.N(value)

        val isDarkTheme = theme is DarkTheme

        // Any theme that is not a DarkTheme gets the light chevron and the light background.
        val indicatorImage = if (isDarkTheme) { R.drawable.ic_bottom_chevron_on_dark } else { R.drawable.ic_bottom_chevron }
        val background = if (isDarkTheme) { R.drawable.fill_button_form_item_on_dark } else { R.drawable.fill_button_form_item }

        f1_2.a(value, 0, indicatorImage, 13)
        container.setBackgroundResource(background)
    }
}
