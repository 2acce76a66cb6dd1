/*
 * Shows one key/value row with per-item colors and top margin. The child views are found once in
 * init, so bind can run again on the same view. bind fills both texts from a MarginedKeyValue,
 * makes a tap anywhere on the row report that item, and applies the item's theme colors and
 * marginTop.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.selratra.ru.selratra.R
import kotlin.jvm.functions.Function1 as ValueCallback
import form.MarginedKeyValue
import util.collections.setMargins
import util.collections.setTextValue

class ReceiptKeyValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = DEFAULT_FLAGS
) : LinearLayout(context, attrs, defStyle) {

    private val containerInfo: ViewGroup
    private val keyText: TextView
    private val valueText: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.receipt_key_value, this, true)

        containerInfo = findViewById(R.id.containerInfoVG)
        keyText = findViewById(R.id.keyTV)
        valueText = findViewById(R.id.valueTV)
    }

    fun bind(item: MarginedKeyValue, onClick: ValueCallback<Any?, Any?>) {
        val key = item.key
        keyText.setTextValue(key)

        val value = item.value
        valueText.setTextValue(value)

        // Listeners go on both texts and on the row itself, so a tap on any of them passes the
        // same item to onClick. Each bind replaces the previous listeners.
        listOf(keyText, valueText, this).forEach { view ->
            view.setOnClickListener {
                onClick(item)
            }
        }

        val theme = item.theme
        val textColor = theme.textColor(context)
        keyText.setTextColor(theme.titleColor(context))
        valueText.setTextColor(textColor)

        containerInfo.setMargins(16, item.marginTop)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
