/*
 * Shows one meter history row from a HistoryRow. bind fills the four texts and gives them all the
 * theme's primary text colour. Each TextStyle whose key is in viewsByKey then overrides size and
 * colour for that view, and init registers only periodView, under "period". The flow view gets
 * extra handling for reset rows and for its visibility.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.selratra.ru.selratra.R
import com.google.android.gms.internal.measurement.f1_2
import androidx.core.content.ContextCompat as ColorCompat
import form.HistoryRow
import form.TextStyle

class MeterHistoryRowView(context: Context, attr: AttributeSet?) : LinearLayout(
    context, attr, 0
) {
    /**
     * Maps a TextStyle key to the view it styles. Styles whose key has no entry here are skipped
     * by bind.
     */
    val viewsByKey = mutableMapOf<String, TextView>()

    val container: ViewGroup
    val periodView: TextView
    val valueView: TextView
    val flowView: TextView
    val fixDateView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.meter_list_item_history_row, this, true)

        container = findViewById(R.id.containerRowVG)
        periodView = findViewById(R.id.periodTV)
        valueView = findViewById(R.id.valueTV)
        flowView = findViewById(R.id.flowTV)
        fixDateView = findViewById(R.id.fixDateTV)
        viewsByKey["period"] = periodView
    }

    fun bind(row: HistoryRow) {
        val textStyles = row.textStyles as List<TextStyle>
        periodView.text = row.period
        valueView.text = row.value
        fixDateView.text = row.fixDate
        flowView.text = row.flow
        f1_2.N(flowView)
        if (row.isReset) {
            f1_2.a(flowView, R.drawable.ic_reload_24, 0, 14)
        }
        val theme = row.theme
        val color = theme.primaryTextColor(context)
        // The theme colour goes on first so the style loop below can overwrite it for keyed views.
        // Swapping the two steps would drop the style colours.
        listOf(periodView, valueView, flowView, fixDateView).forEach { view ->
            view.setTextColor(color)
        }
        textStyles.forEach { style ->
            val view = viewsByKey[style.key] ?: return@forEach
            // the first style with the same key is the one applied
            val firstStyle = textStyles.firstOrNull { it.key == style.key } ?: return@forEach
            // getDimension already returns pixels for the current density, so the size is set in
            // PX units and is not scaled a second time. For example, 14sp at density scale 2 comes
            // back as 28 and is set as 28px.
            view.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(firstStyle.sizeResId)
            )
            view.setTextColor(ColorCompat.getColor(context, firstStyle.colorResId))
        }
        f1_2.j0(flowView, row.isVisibleFlow, false, 4)
    }
}
