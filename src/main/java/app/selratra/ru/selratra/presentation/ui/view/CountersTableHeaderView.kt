/*
 * Inflates a four-column table header for period, value, flow and fix date, and lets callers
 * recolour its texts from a Theme and its row background.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.selratra.ru.selratra.R
import ru.selratra.sdk.uikit.thememanager.Theme

class CountersTableHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val headerRow: ViewGroup
    val periodView: TextView
    val valueView: TextView
    val flowView: TextView
    val fixDateView: TextView

    init {
        // The fields are assigned only after inflating, because the ids exist only once the layout
        // is a child of this view.
        inflate(context, R.layout.layout_counter_table_header_view, this)

        headerRow = findViewById(R.id.counterHeaderRowVG)
        periodView = findViewById(R.id.periodTextView)
        valueView = findViewById(R.id.valueTextView)
        flowView = findViewById(R.id.flowTextView)
        fixDateView = findViewById(R.id.fixDateTextView)
    }

    /** The flow column, hidden when no reading of the counter has a flow. */
    val flowTextView: TextView
        get() = flowView

    /** The header texts take the theme's secondary text colour. */
    fun applyTheme(theme: Theme) {
        // The colour is looked up once for each text view, using this view's context.
        listOf(periodView, valueView, flowView, fixDateView).forEach { it.setTextColor(theme.secondaryTextColor(context)) }
    }

    /**
     * Colours only the inner header row and leaves this outer layout's background unchanged.
     */
    fun setBackgroundColorCustom(color: Int) {
        headerRow.setBackgroundColor(color)
    }
}
