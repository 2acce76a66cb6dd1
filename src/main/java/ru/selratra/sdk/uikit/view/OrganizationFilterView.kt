/*
 * Inflates a filter row that shows the bound TitleValue's title. It reports that same value to
 * onClick when either the row container or the indicator button is tapped. applyThemeColors
 * touches only the title text colour, independently of bind.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.TitleValue
import ru.selratra.sdk.uikit.R
import ru.selratra.sdk.uikit.thememanager.Theme

class OrganizationFilterView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0) {

    private val container: ViewGroup
    private val selectedItem: TextView
    val indicator: ImageButton

    init {
        LayoutInflater.from(context).inflate(R.layout.view_organization_filter, this, true)

        container = findViewById(R.id.containerFilterVG)
        selectedItem = findViewById(R.id.selectedItemTV)
        indicator = findViewById(R.id.indicatorIB)
    }

    /** Colour of the theme for the address text. */
    fun applyThemeColors(theme: Theme) {
        selectedItem.setTextColor(theme.primaryTextColor(context))
    }

    fun bind(
        titleValue: TitleValue,
        onClick: (TitleValue) -> Unit
    ) {
        selectedItem.text = titleValue.title
        // Both tap targets call the same callback with the value from the latest bind; each bind
        // replaces both earlier listeners.
        container.setOnClickListener {
            onClick(titleValue)
        }

        indicator.setOnClickListener {
            onClick(titleValue)
        }
    }
}
