/*
 * Inflates the receipt header layout into this LinearLayout and keeps its key and value text
 * views, looked up once at construction, for callers to fill. No text is set here.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.selratra.ru.selratra.R

class ReceiptHeaderView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    val keyView: TextView
    val valueView: TextView

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_receipt_header,
            this,
            true
        )

        keyView = view.findViewById(R.id.keyTV)
        valueView = view.findViewById(R.id.valueTV)
    }
}
