/*
 * Inflates a layout holding a RecyclerView and gives that list a vertical LinearLayoutManager when
 * the view is constructed.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.selratra.sdk.uikit.R

class RemovableItemsView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private val list: RecyclerView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_removable_picked_items, this, true)

        list = findViewById(R.id.listRV)
        // The false argument keeps items in normal top-to-bottom order rather than reversed.
        list.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
    }
}
