/*
 * Shows passes in a vertical RecyclerView whose ItemAdapter is built with 1, while OfferListView
 * uses 0. The adapter is public so owners can fill and refresh the list.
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

class PassListItemView(context: Context, attr: AttributeSet?) : LinearLayout(context, attr, 0) {

    val listView: RecyclerView
    val adapter = ItemAdapter(1)

    init {
        LayoutInflater.from(context).inflate(R.layout.pass_ui_list, this, true)

        listView = findViewById(R.id.listRV)
        listView.layoutManager = LinearLayoutManager(this.context)
        listView.adapter = adapter
    }
}
