/*
 * Inflates the init-divider layout into this LinearLayout and keeps its divider line and title
 * text, so an owner can fill and style them without looking them up again.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.selratra.ru.selratra.R

class MeterHistoryInitDividerView(context: Context, attr: AttributeSet?) :
    LinearLayout(context, attr, 0) {

    val divider: View
    val title: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.meter_list_item_history_init_divider, this, true)

        divider = findViewById(R.id.dividerView)
        title = findViewById(R.id.titleTV)
    }
}
