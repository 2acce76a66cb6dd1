/*
 * Shows receipt detail blocks in a vertical RecyclerView backed by a TransportAdapter. applyTheme
 * pushes a theme down into every row of every block and redraws. Callers must fill the adapter
 * with ContentList blocks whose content entries are all ReceiptValue.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selratra.ru.selratra.R
import form.TransportAdapter
import form.ContentList
import form.ReceiptValue
import ru.selratra.sdk.uikit.thememanager.Theme

class ReceiptDetailsColumnCardView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {
    @JvmField
    val adapter = TransportAdapter()

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_receipt_details_column_card,
            this,
            true
        )
        view.findViewById<RecyclerView>(R.id.detailsListRV).let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
    }

    /** Gives every row of every detail block the theme and redraws the list. */
    fun applyTheme(theme: Theme) {
        // These are hard casts: any block that is not a ContentList, or any entry that is not a
        // ReceiptValue, throws ClassCastException here.
        adapter.items.forEach { block ->
            (block as ContentList).content.forEach { (it as ReceiptValue).theme = theme }
        }
        // Rows are changed in place, so a full refresh is needed to rebind the visible ones.
        adapter.notifyDataSetChanged()
    }
}
