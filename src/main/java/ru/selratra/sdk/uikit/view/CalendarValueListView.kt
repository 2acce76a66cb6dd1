/*
 * Displays a vertical RecyclerView of SelectableValue items from calendar_value_list, backed by a
 * single MultiTypeAdapter created with this view. setItems replaces the adapter list wholesale and
 * applyTheme writes the theme into every current item; both end with a full notifyDataSetChanged,
 * so every row is rebound.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import form.MultiTypeAdapter
import ru.selratra.sdk.uikit.thememanager.Theme
import app.ui.ActionLambda
import app.ui.SelectableValue
import ru.selratra.sdk.uikit.R
import kotlin.jvm.functions.Function1 as ValueCallback

class CalendarValueListView : LinearLayout {

    // region ADAPTER

    private val adapter = MultiTypeAdapter(this)

    // endregion

    // region LISTENERS

    var onClick: (Any?) -> Any? = {}

    // endregion

    // region INIT

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs, 0) {
        LayoutInflater.from(context).inflate(R.layout.calendar_value_list, this, true)

        findViewById<RecyclerView>(R.id.listRV)
                .also { list ->
                    list.layoutManager = LinearLayoutManager(context)
                    list.adapter = adapter
                }
    }

    // endregion

    // region FUN ...

    fun setItems(source: ArrayList<SelectableValue>) {
        // Clearing before adding makes the list mirror source exactly; duplicates are kept, and an
        // empty source leaves an empty list.
        adapter.items.clear()
        adapter.items.addAll(source)
        adapter.notifyDataSetChanged()
    }

    // endregion

    // region FUN THEME

    fun applyTheme(theme: Theme) {
        // The cast assumes every adapter item is a SelectableValue, which holds while items arrive
        // only through setItems; only items present now get the theme, so after a later setItems
        // applyTheme must be called again.
        adapter.items.forEach { item -> (item as SelectableValue).theme = theme }
        adapter.notifyDataSetChanged()
    }

    // endregion

}
