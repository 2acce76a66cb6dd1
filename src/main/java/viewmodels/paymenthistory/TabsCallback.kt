/*
 * Receives the outcome of loading payment history tabs. Kind 0 takes a tab list and rebuilds the
 * fragment's pages, and any other kind treats the value as a Throwable and passes it to
 * onBaseError. Each tab gets a new PaymentsView carrying the tab under the "TAB" argument. The
 * fragment's tab list is refilled, then initTabs is called before tab margins are adjusted.
 */
package viewmodels.paymenthistory

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import app.dispatch.LambdaDispatcher
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.withWhiteLabels
import com.google.android.material.tabs.TabLayout
import payment.TabViewModel
import payments.PaymentsView
import paymentshistory.PaymentsHistoryFragment
import util.collections.dpToPxInt

class TabsCallback(private val link: PaymentHistoryViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val tabs = value as List<TabViewModel>
                // An empty list returns at once and leaves the existing tabs in place.
                if (tabs.isEmpty()) {
                    link.view as PaymentsHistoryFragment?
                    return
                }
                // With no attached fragment nothing is done; tabs must be an ArrayList or the
                // casts below throw.
                val view = link.view as PaymentsHistoryFragment? ?: return
                (view.tabs as ArrayList).clear()

                val items = tabs.map { tab ->
                    val title = tab.title
                    val page = PaymentsView()
                    val bundle = Bundle()
                    bundle.putParcelable("TAB", tab)
                    // hands the bundle with the tab to the new page
                    page.arguments = bundle
                    // A tab without a title is listed under an empty string.
                    Pair<String, androidx.fragment.app.Fragment>(title ?: "", page)
                }
                (view.tabs as ArrayList).addAll(items)
                // initTabs runs after the list is refilled and before the tab views are read
                // below.
                view.initTabs()

                val tabLayout = view.findViewCached(R.id.tabs) as TabLayout
                // The first child of the TabLayout is taken as the row holding one view per tab.
                val tabLayoutView = tabLayout.getChildAt(0) as ViewGroup
                for (i in 0 ..< tabLayoutView.childCount) {
                    val tabView = tabLayoutView.getChildAt(i)
                    val tabLayoutParams = tabView.layoutParams as LinearLayout.LayoutParams

                    // The first and last tabs get 16dp on their outer side and every other edge
                    // gets 8dp. With three tabs, start/end margins are 16/8, 8/8 and 8/16, and a
                    // single tab gets 16/16.
                    val startPadding = if (i == 0) 16 else 8
                    val endPadding = if (i == tabLayoutView.childCount - 1) 16 else 8

                    tabLayoutParams.setMarginEnd(endPadding.dpToPxInt())
                    tabLayoutParams.setMarginStart(startPadding.dpToPxInt())
                    tabView.layoutParams = tabLayoutParams
                    (view.findViewCached(R.id.tabs) as TabLayout).requestLayout()
                }

                withWhiteLabels(LambdaDispatcher(1, view) as (app.selratra.ru.selratra.domain.models.Flavor) -> Unit)
            }
            else -> {
                val error = value as Throwable
                link.onBaseError(error)
            }
        }
    }
}
