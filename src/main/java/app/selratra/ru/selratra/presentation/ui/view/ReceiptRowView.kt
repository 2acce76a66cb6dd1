/*
 * Inflates the receipt_row layout into this LinearLayout when it is built. It has no bind method,
 * so it shows whatever that layout defines.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.selratra.ru.selratra.R

class ReceiptRowView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0) {

	init {
		LayoutInflater.from(context).inflate(R.layout.receipt_row, this, true)

		findViewById<TextView>(R.id.keyTV)
		findViewById<TextView>(R.id.valueTV)
	}

}
