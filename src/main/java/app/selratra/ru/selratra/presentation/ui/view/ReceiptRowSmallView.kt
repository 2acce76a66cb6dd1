/*
 * Shows one small key/value row. bind copies key and value from a ThemedKeyValue into two texts,
 * giving the key the theme's title color and the value its text color. The row sets no click
 * handling, so it leaves taps to whatever contains it. Views are found once in init, so bind can
 * be repeated.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.selratra.ru.selratra.R
import form.ThemedKeyValue
import util.collections.setTextValue

class ReceiptRowSmallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val keyText: TextView
    private val valueText: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.receipt_row_small, this, true)

        keyText = findViewById(R.id.keyTV)
        valueText = findViewById(R.id.valueTV)
    }

    fun bind(item: ThemedKeyValue) {
        val key = item.key
        keyText.setTextValue(key)

        val value = item.value
        valueText.setTextValue(value)

        val theme = item.theme
        val textColor = theme.textColor(context)
        keyText.setTextColor(theme.titleColor(context))
        valueText.setTextColor(textColor)
    }
}
