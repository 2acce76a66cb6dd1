/*
 * A RecyclerView adapter that keeps its own copy of the accounts; each bind fills the row's three
 * text views and attaches a click listener for the account that row shows.
 */
package adapter

import account.model.PersonalAccountPresentationModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.selratra.ru.selratra.R

/**
 * The account list of AccountsFragment: one row (item_account) per personal account; a tap on a row
 * hands its account to onClick.
 */
class AccountsAdapter(
    private val onClick: (PersonalAccountPresentationModel) -> Any?
) : RecyclerView.Adapter<AccountsAdapter.Holder>() {

    private val items = ArrayList<PersonalAccountPresentationModel>()

    /**
     * Copies the given list, so later changes to the caller's list appear only after another
     * setItems call; every row is then rebound.
     */
    fun setItems(accounts: List<PersonalAccountPresentationModel>) {
        items.clear()
        items.addAll(accounts)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_account, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val account = items[position]
        holder.title.text = account.address
        holder.description.text = holder.itemView.context.getString(R.string.account_number, account.account)
        holder.description2.text = account.organization
        // Rows are recycled, so visibility is set on every bind; an account without an
        // organization collapses the third line.
        holder.description2.visibility = if (account.organization.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Set again on each bind so a recycled row reports the account it shows now, not one it
        // showed earlier.
        holder.itemView.setOnClickListener { onClick(account) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.titleTV)
        val description: TextView = view.findViewById(R.id.descriptionTV)
        val description2: TextView = view.findViewById(R.id.description2TV)
    }
}
