/*
 * Inflates the receipt footer layout as children of this LinearLayout. The class adds no fields or
 * methods, so its texts are set through the inflated views.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.selratra.ru.selratra.R

class ReceiptFooterView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_receipt_footer,
            this,
            true
        )

        val keyView: TextView = view.findViewById(R.id.keyTV)
        val valueView: TextView = view.findViewById(R.id.valueTV)
    }
}
