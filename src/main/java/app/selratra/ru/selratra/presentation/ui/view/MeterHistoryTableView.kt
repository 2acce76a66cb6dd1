/*
 * Inflates the history table layout and keeps its period caption and the RecyclerView for its
 * rows. It sets no adapter or layout manager, so whoever fills the table must supply both.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.selratra.ru.selratra.R

class MeterHistoryTableView(context: Context, attr: AttributeSet?) : LinearLayout(
    context, attr, 0
) {
    val periodView: TextView
    val rowsList: RecyclerView

    init {
        LayoutInflater.from(context).inflate(R.layout.meter_list_item_history_table, this, true)

        periodView = findViewById(R.id.periodTV)
        rowsList = findViewById(R.id.rowsListRV)
    }
}
