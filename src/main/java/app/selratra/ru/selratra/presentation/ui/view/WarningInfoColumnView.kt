/*
 * Shows warning items in a vertical RecyclerView backed by a single MultiTypeAdapter. setItems
 * replaces the list and the click callback. applyTheme updates the theme on the Alert entries and
 * redraws.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selratra.ru.selratra.R
import form.MultiTypeAdapter
import form.Alert
import ru.selratra.sdk.uikit.thememanager.Theme

class WarningInfoColumnView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * Created once and attached in init. setItems and applyTheme both change its items list in
     * place.
     */
    private val adapter = MultiTypeAdapter(7)

    /**
     * The host is set before the items are copied into the adapter's own list, so every redrawn
     * row sees the new handler. Later edits to the caller's list do not show until setItems is
     * called again.
     */
    fun setItems(items: ArrayList<Any>, onClick: () -> Unit) {
        adapter.host = onClick
        adapter.run {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }

    /** Gives every warning the theme and redraws the column. */
    fun applyTheme(theme: Theme) {
        // Items that are not Alert are skipped by the safe cast.
        adapter.items.forEach { (it as? Alert)?.theme = theme }
        adapter.notifyDataSetChanged()
    }

    companion object {

        const val DEFAULT_FLAG = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_warning_info_column, this, true)
        // LinearLayoutManager(context) lays the rows out vertically.
        findViewById<RecyclerView>(R.id.listRV).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@WarningInfoColumnView.adapter
        }
    }
}
