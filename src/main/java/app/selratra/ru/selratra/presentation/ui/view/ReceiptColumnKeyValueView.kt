/*
 * Shows a vertical RecyclerView of key-value rows backed by an ItemAdapter. setItems replaces the
 * click handler and all rows, then triggers a full refresh.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selratra.ru.selratra.R
import form.ItemAdapter

class ReceiptColumnKeyValueView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {
    companion object {
        const val FLAGS_NONE = 0b0000
    }

    @JvmField val adapter = ItemAdapter(2)

    /**
     * Contents are replaced in place in adapter.items. An empty list clears the view.
     */
    fun setItems(list: ArrayList<Any>, onClick: (Any) -> Unit) {
        adapter.onClick = onClick
        with(adapter.items) {
            clear()
            addAll(list)
        }
        // A full refresh with no diff, so row changes are not animated.
        adapter.notifyDataSetChanged()
    }

    /**
     * Runs after the adapter property initializer, which is declared above it, so the adapter
     * already exists when it is attached.
     */
    init {
        LayoutInflater.from(context).inflate(
            R.layout.view_receipt_column_key_value,
            this,
            true
        ).run {
            findViewById<RecyclerView>(R.id.listRV).run {
                this.layoutManager = LinearLayoutManager(context)
                // The qualified this is needed because, inside run on the RecyclerView, a plain
                // adapter refers to the RecyclerView's own property.
                this.adapter = this@ReceiptColumnKeyValueView.adapter
            }
        }
    }
}
