/*
 * Inflates the receipt card layout into this LinearLayout and keeps its container, title, status
 * and three nested column views as fields. Callers bind each part through these fields, since the
 * card holds no data or logic itself.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.selratra.ru.selratra.R

class ReceiptCardView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {
    companion object {
        const val FLAGS_NONE = 0b0000
    }

    @JvmField val cardContainer: ViewGroup
    @JvmField val title: TextView
    @JvmField val status: TextView
    /**
     * The nested views are found by id and cast to these custom types. The layout must declare
     * exactly these classes under these ids, or construction fails at the cast.
     */
    @JvmField val columnView: ReceiptColumnKeyValueView
    @JvmField val warningInfoView: WarningInfoColumnView
    @JvmField val actionView: ActionColumnView

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_receipt_card,
            this,
            true
        )

        cardContainer = view.findViewById(R.id.containerCardVG)
        title = view.findViewById(R.id.titleTV)
        status = view.findViewById(R.id.statusTV)
        columnView = view.findViewById(R.id.receiptColumnKeyValueView)
        warningInfoView = view.findViewById(R.id.warningInfoColumnView)
        actionView = view.findViewById(R.id.actionColumnView)
    }
}
