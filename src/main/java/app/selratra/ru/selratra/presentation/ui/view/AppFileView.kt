/*
 * Inflates the file-row layout into itself and looks up its container, icon, name, size-or-type
 * text and separator.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.selratra.ru.selratra.R

class AppFileView @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        // With a non-null root the three-argument inflate attaches the layout to this view and
        // returns this view, so the lookups below search the inflated children.
        val view: View = inflate(context, R.layout.layout_file_view, this)

        val container: ViewGroup = view.findViewById(R.id.containerFileVG)
        val icon: ImageView = view.findViewById(R.id.iconImageView)
        val name: TextView = view.findViewById(R.id.nameFileTextView)
        val sizeOrType: TextView = view.findViewById(R.id.sizeOrTypeTextView)
        val separate: View = view.findViewById(R.id.separate)
    }
}
