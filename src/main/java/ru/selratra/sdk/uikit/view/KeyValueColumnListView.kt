/*
 * Shows a vertical list of ColumnValue rows in the RecyclerView inflated from
 * key_value_column_list_view. The static setItems builds a fresh HistoryAdapter over a copy of the
 * items, stores it in adapter, and attaches it with a LinearLayoutManager. applyTheme then writes
 * the theme into that adapter's ColumnValue items and redraws them.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ColumnValue
import form.HistoryAdapter
import ru.selratra.sdk.uikit.R
import ru.selratra.sdk.uikit.thememanager.Theme

class KeyValueColumnListView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    companion object {

        @JvmStatic
        fun setItems(view: KeyValueColumnListView, items: ArrayList<ColumnValue>) {
            // Each call replaces the stored adapter, so applyTheme acts only on the list passed by
            // the latest setItems.
            val adapter = HistoryAdapter(ArrayList(items), 1)
            view.adapter = adapter
            val recyclerView = view.recyclerView
            recyclerView.setAdapter(adapter)
            recyclerView.setLayoutManager(LinearLayoutManager(view.context))
        }
    }

    private val recyclerView: RecyclerView
    /**
     * Starts empty and is not attached to the RecyclerView, so applyTheme before any setItems
     * finds no items and changes nothing.
     */
    var adapter = HistoryAdapter(ArrayList<Any>(), 1)

    init {
        LayoutInflater.from(context).inflate(R.layout.key_value_column_list_view, this, true)
        recyclerView = findViewById(R.id.contentRV)
    }

    fun setItems(items: List<ColumnValue>) = setItems(this, ArrayList(items))

    fun applyTheme(theme: Theme){
        for (item in adapter.items.filterIsInstance<ColumnValue>()){
            item.theme = theme
        }
        adapter.notifyDataSetChanged()
    }
}
