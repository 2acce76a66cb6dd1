/*
 * Lets the user pick one year from a list. The arguments give the year to mark as current and the
 * years to show, which are read in onCreate. A RecyclerView shows them through YearsAdapter, and a
 * tap passes the chosen year to yearCallback and then goes back.
 */
package yearpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selratra.ru.selratra.R
import Y0.BaseMainScreenFragment
import presentation.receipts.paid.ReceiptCallbackDispatcher

class YearPickerFragment : BaseMainScreenFragment() {
    /**
     * This string resource is served as the screen's title.
     */
    private val themeResId = R.string.reports_selector_year_picker_title

    override val titleResId: Int get() {
        return themeResId
    }

    /**
     * Set by whoever opens the picker; if it is left null, a tap only closes the screen.
     */
    var yearCallback: ReceiptCallbackDispatcher? = null
    private lateinit var currentYear: String
    private lateinit var years: List<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments are required, and the !! throws NullPointerException if either is
        // missing.
        currentYear = requireArguments().getString(ARG_CURRENT_YEAR)!!
        years = requireArguments().getStringArray(ARG_YEARS)!!.toList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_year_picker, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.list)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = YearsAdapter(
            currentYear,
            ::handleYearSelection
        )
        (recyclerView.adapter as YearsAdapter).setItems(years)
    }

    private fun handleYearSelection(year: String) {
        // The callback runs before the screen is left, while the fragment still has its activity.
        yearCallback?.invoke(year)
        requireActivity().onBackPressed()
    }

    companion object {
        private const val ARG_CURRENT_YEAR = "current_year"
        private const val ARG_YEARS = "years"
    }
}
