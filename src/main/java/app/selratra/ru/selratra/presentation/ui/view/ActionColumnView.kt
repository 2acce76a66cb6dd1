/*
 * Inflates a fixed layout into itself and exposes its RecyclerView, already given a vertical
 * LinearLayoutManager, so callers only need to set an adapter.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selratra.ru.selratra.R

class ActionColumnView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val actionList: RecyclerView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_action_column_view, this, true)
        actionList = findViewById(R.id.actionListRV)
        // Set here so every instance scrolls vertically, while the adapter is left to the caller.
        actionList.layoutManager = LinearLayoutManager(context)
    }
}
