/*
 * Shows mixed rows in the RecyclerView inflated from key_value_line_list_view. Each setItems
 * builds a new MultiTypeAdapter over a copy of the items, passing this view and the optional
 * valueCallback, and sets a fresh LinearLayoutManager.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.docs.MultiTypeAdapter
import ru.selratra.sdk.uikit.R

class KeyValueLineListView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs){

   companion object{
   }

    private val recyclerView: RecyclerView

    init {
        LayoutInflater.from(context).inflate(R.layout.key_value_line_list_view, this, true)
        recyclerView = findViewById(R.id.contentRV)
    }

    /**
     * A second call discards the previous adapter together with its callback.
     */
    fun setItems(items: ArrayList<Any>, valueCallback: ((Any) -> Unit)? = null){
        val adapter = MultiTypeAdapter(this, ArrayList(items), valueCallback)
        recyclerView.setAdapter(adapter)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
    }
}
