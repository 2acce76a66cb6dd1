/*
 * Shows a vertical RecyclerView of rows backed by a MultiTypeAdapter. setItems swaps the adapter's
 * contents and animates the change through a DiffUtil diff. applyTheme updates the theme on the
 * rows already in the list and redraws them.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selratra.ru.selratra.R
import app.attach.sheets.ListDiffCallback
import form.MultiTypeAdapter
import form.ListItemValue
import ru.selratra.sdk.uikit.thememanager.Theme

class RealEstateColumnView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {
    val adapter = MultiTypeAdapter(4)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_real_estate_column, this, true)

        findViewById<RecyclerView>(R.id.listRV).let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
    }

    /**
     * Replaces the row click handler and the contents, then hands the adapter precise insert,
     * remove and change updates instead of a full refresh.
     */
    fun setItems(content: List<Any>, listener: (Any) -> Unit) {
        adapter.host = listener

        // A snapshot of the old rows is needed because adapter.items is cleared and refilled in
        // place. Without the copy, the diff would compare the new list with itself.
        val oldItems = ArrayList<Any?>()
        adapter.items.let { oldItems.addAll(it); it.clear(); it.addAll(content) }

        // The diff is computed on the calling thread before any updates are dispatched.
        DiffUtil.calculateDiff(ListDiffCallback(oldItems, adapter.items, 7)).dispatchUpdatesTo(adapter)
    }

    /**
     * Rows already handed over take the theme and are bound again.
     */
    fun applyTheme(theme: Theme) {
        // Entries that are not ListItemValue keep their current theme.
        adapter.items.filterIsInstance<ListItemValue>().forEach { it.theme = theme }
        adapter.notifyDataSetChanged()
    }
}
