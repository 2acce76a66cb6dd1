/*
 * Inflates one layout that holds a plain history row, an init history row, a history table and an
 * init divider, and keeps a typed reference to each. No binding happens here, so the owner decides
 * which parts to fill or show.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.selratra.ru.selratra.R

class MeterHistoryValueView(context: Context, attr: AttributeSet?) : LinearLayout(
    context, attr, 0
) {
    val meterHistoryRow: MeterHistoryRowView
    val initMeterHistoryRow: MeterHistoryRowView
    val meterHistoryTable: MeterHistoryTableView
    val initDivider: MeterHistoryInitDividerView

    init {
        LayoutInflater.from(context).inflate(R.layout.meter_list_item_history_value_row, this, true)

        meterHistoryRow = findViewById(R.id.valueMeterHistoryRow)
        initMeterHistoryRow = findViewById(R.id.valueInitMeterHistoryRow)
        meterHistoryTable = findViewById(R.id.valueMeterHistoryTable)
        initDivider = findViewById(R.id.dividerMeterHistoryInitDivider)
    }
}
