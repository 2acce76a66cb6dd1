/*
 * Inflates a receipt details card with a title row of key and value texts and a vertical list
 * driven by a MultiTypeAdapter. The class exposes the adapter and title views but has no method to
 * fill them, so callers set the texts and adapter contents directly.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selratra.ru.selratra.R
import form.MultiTypeAdapter

class ReceiptDetailsCardView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    val adapter = MultiTypeAdapter(this)

    val titleContainer: ViewGroup
    val keyView: TextView
    val valueView: TextView

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_receipt_details_card,
            this,
            true
        )
        titleContainer = view.findViewById(R.id.containerTitleVG)
        keyView = view.findViewById(R.id.keyTV)
        valueView = view.findViewById(R.id.valueTV)
        // The list is wired to the adapter once, at construction. Later content changes go through
        // the adapter itself.
        view.findViewById<RecyclerView>(R.id.dictionaryListRV).let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
    }
}
