/*
 * Recycler adapter for a year picker. setItems replaces the whole list, rows are plain TextViews
 * built in code, and binding shows the year equal to currentYear in bold and sends taps to
 * onYearClick with that year.
 */
package yearpicker

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.util.TypedValue

/**
 * Years of the year picker; the current year is shown in bold, a tapped year goes to [onYearClick].
 */
class YearsAdapter(
    private val currentYear: String,
    private val onYearClick: (String) -> Unit
) : RecyclerView.Adapter<YearsAdapter.YearViewHolder>() {

    private val items = ArrayList<String>()

    fun setItems(years: List<String>) {
        items.clear()
        items.addAll(years)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearViewHolder {
        val textView = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 16 dp at the sides and 12 dp at top and bottom, in px and truncated; density 2 gives
            // 32 and 24.
            val horizontal = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
            val vertical = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
            setPadding(horizontal, vertical, horizontal, vertical)
            textSize = 16f
        }
        return YearViewHolder(textView)
    }

    override fun onBindViewHolder(holder: YearViewHolder, position: Int) {
        val year = items[position]
        holder.textView.text = year
        // NORMAL is set explicitly because holders are reused: a row that once showed the current
        // year would otherwise stay bold. The match is exact string equality.
        holder.textView.setTypeface(null, if (year == currentYear) Typeface.BOLD else Typeface.NORMAL)
        holder.textView.setOnClickListener { onYearClick(year) }
    }

    override fun getItemCount(): Int = items.size

    class YearViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
