/*
 * Supplies one of two row kinds to a delegate-based list, picked by the type given at
 * construction. Type 0 handles SummaryItem rows with the static payment_empty layout and binds
 * nothing. Any other value handles PaymentDateViewModel rows, showing a date above a nested
 * payments list. isForViewType, onCreateViewHolder and onBindViewHolder all switch on the same
 * type, so one instance creates and binds one holder class.
 */
package app.ui.list

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selratra.ru.selratra.R
import delegate.DelegateItem
import delegate.ItemDelegate
import util.collections.inflate
import payment.PaymentDateViewModel
import app.shared.SummaryItem
import app.ui.list.DetailsAdapter as PaymentsAdapter

class PaymentsDelegate(
    val type: Int
) : ItemDelegate {

    override fun onCreateViewHolder(
        group: ViewGroup
    ): RecyclerView.ViewHolder = when (type) {
        0 -> PlainViewHolder(group.inflate(R.layout.payment_empty))
        else -> EmptyViewHolder(group.inflate(R.layout.payment_item)).also {
            it.itemView.findViewById<RecyclerView>(R.id.payments).run {
                layoutManager = LinearLayoutManager(context)
                adapter = PaymentsAdapter()
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: DelegateItem
    ) {
        when (type) {
            0 -> {
                // the summary row has nothing to bind
                holder as PlainViewHolder
                item as SummaryItem
            }
            else -> {
                holder as EmptyViewHolder
                item as PaymentDateViewModel
                with(holder.itemView) {
                    findViewById<TextView>(R.id.date).run {
                        text = item.date
                        // The date color comes from the theme carried on each item, not from the
                        // delegate.
                        setTextColor(item.theme.primaryTextColor(context))
                    }
                    (findViewById<RecyclerView>(R.id.payments).adapter as PaymentsAdapter).setItems(item.payments)
                }
            }
        }
    }

    override fun isForViewType(item: DelegateItem): Boolean = when (type) {
        0 -> item is SummaryItem
        else -> item is PaymentDateViewModel
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (type) {
            0 -> holder as PlainViewHolder
            else -> holder as EmptyViewHolder
        }
    }
}
