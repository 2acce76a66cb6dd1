/*
 * Inflates the real estate row layout into this LinearLayout and keeps its icon, title,
 * description and chevron views for callers to fill. Nothing is bound here.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.selratra.ru.selratra.R

class RealEstateItemView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {
    companion object {
        const val FLAGS_NONE = 0b0000
    }

    @JvmField val iconView: ImageView
    @JvmField val titleView: TextView
    @JvmField val descriptionView: TextView
    @JvmField val chevronView: ImageView

    init {
        val root = LayoutInflater
            .from(context)
            .inflate(R.layout.view_real_estate_item, this, true)

        iconView = root.findViewById(R.id.iconIV)
        titleView = root.findViewById(R.id.titleTV)
        descriptionView = root.findViewById(R.id.descriptionTV)
        chevronView = root.findViewById(R.id.chevronIV)
    }
}
