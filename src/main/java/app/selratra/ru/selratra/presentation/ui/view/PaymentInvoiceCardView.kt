/*
 * Inflates the payment invoice card layout into this LinearLayout and keeps its container and four
 * text views as read-only fields. Callers fill and style them directly, because the class has no
 * binding logic or state of its own.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.selratra.ru.selratra.R

class PaymentInvoiceCardView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {
    companion object {
        const val FLAGS_NONE = 0b0000
    }

    val cardContainer: ViewGroup
    val title: TextView
    val status: TextView
    val cost: TextView
    val action: TextView

    init {
        // With this view as root and attachToRoot true, the layout's views become children of this
        // view, so the lookups below search those children.
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_payment_invoice_card,
            this,
            true
        )

        cardContainer = view.findViewById(R.id.containerCardVG)
        title = view.findViewById(R.id.titleTV)
        status = view.findViewById(R.id.statusTV)
        cost = view.findViewById(R.id.costTV)
        action = view.findViewById(R.id.actionTV)
    }
}
