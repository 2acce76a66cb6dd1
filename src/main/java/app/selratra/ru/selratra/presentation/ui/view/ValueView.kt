/*
 * Inflates a value row and exposes its container, text, images and dividers as public fields, so
 * callers set text, visibility and images themselves. It holds no logic of its own.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.selratra.ru.selratra.R

class ValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = DEFAULT_FLAGS
) : LinearLayout(context, attrs, defStyle) {

    @JvmField val container: ViewGroup
    @JvmField val valueText: TextView
    @JvmField val icon: ImageView
    @JvmField val chevron: ImageView
    @JvmField val dividerTop: View
    @JvmField val dividerBottom: View

    init {
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // this view's own children.
        val view: View = LayoutInflater.from(context).inflate(R.layout.value, this, true)

        container = view.findViewById(R.id.containerValueVG)
        valueText = view.findViewById(R.id.valueTV)
        icon = view.findViewById(R.id.iconIV)
        chevron = view.findViewById(R.id.chevronIV)
        dividerTop = view.findViewById(R.id.dividerTopV)
        dividerBottom = view.findViewById(R.id.dividerBottomV)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
