/*
 * Flattens categories into one row list of headers and services, view type 0 for a header and 1
 * for a service, and looks up each row's views on every bind. Colours come from theme, which is
 * read only while binding. Check-box changes and detail taps go straight to the two callbacks.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.selratra.ru.selratra.R
import com.google.android.gms.internal.measurement.f1_2
import marketplace.models.CategoryModel
import marketplace.models.ServiceModel
import ru.selratra.sdk.uikit.thememanager.DefaultTheme
import ru.selratra.sdk.uikit.thememanager.Theme

/**
 * The services list of a main category: each category's title, then its services with a check box.
 * A tap on a service goes to onServiceClick (its details), a check box change to onServiceSelected.
 */
class CategoriesAdapter(
    private val onServiceClick: Function1<*, *>,
    private val onServiceSelected: (ServiceModel, Boolean) -> Any
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new theme rebinds nothing by itself; call refresh so visible rows pick up the
     * new colours.
     */
    var theme: Theme = DefaultTheme()

    private val rows = ArrayList<Any>()

    /**
     * Takes the categories in order, each followed by its services.
     */
    fun setList(list: List<*>) {
        rows.clear()
        // Entries that are not CategoryModel are dropped. Example: category A with two services
        // and B with one give five rows: A, its two services, B, its service.
        list.filterIsInstance<CategoryModel>().forEach { category ->
            rows.add(category)
            rows.addAll(category.services)
        }
        notifyDataSetChanged()
    }

    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = if (rows[position] is CategoryModel) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == 0) R.layout.item_marketplace_category else R.layout.item_marketplace_service
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        val context = view.context
        when (val row = rows[position]) {
            is CategoryModel -> {
                val title = view.findViewById<TextView>(R.id.titleTV)
                title.text = row.title
                title.setTextColor(theme.secondaryTextColor(context))
                view.setBackgroundColor(row.color)
            }
            is ServiceModel -> {
                val checkBox = view.findViewById<CheckBox>(R.id.selectedCB)
                // Cleared before isChecked is set, so restoring the state of a recycled row does
                // not fire the listener of the service it showed before.
                checkBox.setOnCheckedChangeListener(null)
                checkBox.isChecked = row.selected
                f1_2.Y(checkBox, theme)
                checkBox.setOnCheckedChangeListener { _, checked -> onServiceSelected(row, checked) }
                view.findViewById<TextView>(R.id.titleTV).apply {
                    text = row.title
                    setTextColor(theme.primaryTextColor(context))
                }
                view.findViewById<TextView>(R.id.costTV).apply {
                    // Empty or null parts are left out: cost 100 with unit hour gives "100 /
                    // hour", cost alone gives "100", neither gives an empty text.
                    text = listOf(row.cost, row.unit).filter { !it.isNullOrEmpty() }.joinToString(" / ")
                    setTextColor(theme.secondaryTextColor(context))
                }
                val chevron = view.findViewById<View>(R.id.chevronIV)
                // Without a details link the chevron is hidden and taps on the row do nothing,
                // because the click handler checks the same link.
                chevron.visibility = if (row.detailsUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
                view.setOnClickListener {
                    if (!row.detailsUrl.isNullOrEmpty()) (onServiceClick as Function1<Any?, Any?>).invoke(row)
                }
            }
        }
    }
}
