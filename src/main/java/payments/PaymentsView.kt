/*
 * Shows one tab of payment history in a swipe-to-refresh RecyclerView with an infinite-scroll
 * listener, backed by a PaymentHistoryPresenter. onAttach builds the presenter from the app
 * container. onViewCreated installs the list, its delegates and listeners, attaches the presenter
 * and starts loading for the tab key, and onDestroyView detaches it. showProgress, showPayments,
 * showEmpty and showLoadMoreProgress change what the screen shows, and the last three rewrite the
 * same adapter item list. Every view lookup goes through an id-keyed cache that lasts only as long
 * as the fragment's view.
 */
package payments

import app.dispatch.LambdaDispatcher
import app.requests.details.DelegatingCallback
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.views.CompositeDelegateAdapter
import app.selratra.ru.selratra.presentation.views.LinearInfiniteScrollListener
import app.shared.SummaryItem
import app.ui.list.MessageDelegate
import app.ui.list.PaymentsDelegate
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import Y0.AppealView
import Y0.BaseMainFragment
import payment.PaymentDateViewModel
import payment.TabViewModel
import payment.history.UserMapperViewModel
import app.prefs.SharedPreferencesManager
import ru.selratra.sdk.uikit.view.GlobalErrorView
import services.TypedRequestPresenter
import ru.selratra.sdk.uikit.thememanager.DefaultTheme
import ru.selratra.sdk.uikit.thememanager.Theme
import util.collections.setMarginsPx
import util.collections.setVisibleOrGone
import androidx.collection.SparseArrayCompat as IntObjectMap

/**
 * Implements AppealView by returning its message text, progress bar and connection-error view
 * through findCachedView, so those properties are null while the fragment has no view.
 */
class PaymentsView : BaseMainFragment(), AppealView {
    @JvmField var linearInfiniteScrollListener: LinearInfiniteScrollListener? = null
    override val onClickRepeatAfterInternetConnectionError = PaymentTabLambda(this, 1) as () -> Any?
    override val messageTextView: TextView?
        get() = findCachedView(R.id.payment_history_type_empty_data) as TextView?
    override val progressBar: ProgressBar?
        get() = findCachedView(R.id.payment_history_type_progress_bar) as ProgressBar?
    override val globalErrorInternetConnectionView: GlobalErrorView?
        get() = findCachedView(2131296870) as GlobalErrorView?

    val pendingItem = SummaryItem()
    /**
     * Assigned in onAttach and read by onViewCreated, onDestroyView and presenterContract, so
     * reaching any of them before onAttach throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: PaymentHistoryPresenter
    val retryAction =
        LambdaDispatcher(
            5,
            this
        )

    /**
     * Evaluated at most once, on the first read of paymentData, and the same value is returned
     * afterwards.
     */
    private val paymentDataLazy = lazy(PaymentTabLambda(this, 2))
    /**
     * Maps view ids to views of the current hierarchy; onDestroyView clears it so a recreated view
     * is never served views from the old one.
     */
    private val someCache = mutableMapOf<Int, View>()

    // tab handed over in the arguments
    val paymentData: TabViewModel?
        get() {
            return paymentDataLazy.value as TabViewModel?
        }

    /**
     * With no view or no adapter set, the lookup yields null and the non-null cast throws, so
     * callers must run between onViewCreated and onDestroyView.
     */
    val adapter2: CompositeDelegateAdapter
        get() = (findCachedView(R.id.payment_history_type_recycler_view) as RecyclerView).adapter as CompositeDelegateAdapter

    fun presenterContract(): PaymentHistoryPresenter = presenter

    /**
     * Empties the list, puts back only the tab message when it has text, shows the empty-state
     * container and offsets the empty text to leave room for the message row.
     */
    fun showEmpty() {
        val infiniteAdapter = adapter2
        val mutableList = infiniteAdapter.items
        mutableList.clear()
        infiniteAdapter.notifyDataSetChanged()

        val tabs = paymentData
        // 325 is passed when the message row sits above the empty text, and 0 when the tab has no
        // message or its text is blank.
        val heightToFix =
            if (tabs?.message != null && tabs.message?.text?.length!! > 0) {
                infiniteAdapter.addItem(tabs.message)
                325
            } else {
                0
            }

        (findCachedView(R.id.payment_history_type_empty_data_container) as RelativeLayout).setVisibility(View.VISIBLE)
        val emptyTextView = findCachedView(R.id.payment_history_type_empty_data) as TextView

        emptyTextView.setMarginsPx(null, heightToFix)
    }

    /**
     * The application must be a BaseApp and each container entry must have the cast type,
     * otherwise a ClassCastException is thrown here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val app = this.requireActivity().application
        val container = (app as BaseApp).container
        sharedPreferencesManager = container.tokenStore.get() as SharedPreferencesManager
        presenter = PaymentHistoryPresenter(
            (container.walletStoreProvider.get() as TypedRequestPresenter),
            (container.scheduler.get() as UserMapperViewModel)
        )
    }

    /**
     * Replaces the whole list with the given date groups after stamping the current theme on each
     * group and on each of its payments.
     */
    fun showPayments(data: List<PaymentDateViewModel>) {
        for (paymentDate in data) {
            paymentDate.theme = currentTheme
            for (pay in paymentDate.payments) {
                pay.theme = currentTheme
            }
        }

        (findCachedView(R.id.payment_history_type_empty_data_container) as RelativeLayout).setVisibility(View.GONE)
        val recyclerView = findCachedView(R.id.payment_history_type_recycler_view) as RecyclerView
        recyclerView.setVisibleOrGone(true)

        val infiniteAdapter = adapter2
        val mutableList = infiniteAdapter.items
        mutableList.clear()
        infiniteAdapter.notifyDataSetChanged()

        // The tab message, when it has text, is re-added first so it stays above the payment rows.
        val tabs = paymentData
        if (tabs?.message != null && tabs.message?.text?.length!! > 0) {
            infiniteAdapter.addItem(tabs.message)
        }
        // Example: with a message row, size is 1, and three groups make newSize 4, so rows 1 to 3
        // are reported as inserted.
        val size = mutableList.size
        mutableList.addAll(data)
        val newSize = mutableList.size
        infiniteAdapter.notifyItemRangeInserted(size, newSize - size)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_payment_history, container, false)
    }

    /**
     * The adapter is installed before presenter.attach and loadPayments because the show methods
     * reach it through adapter2, whose cast fails while no adapter is set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (findCachedView(R.id.swipe_refresh) as SwipeRefreshLayout)
            .setOnRefreshListener(
                DelegatingCallback(
                    7,
                    this
                )
            )

        val recyclerView = findCachedView(R.id.payment_history_type_recycler_view) as RecyclerView
        recyclerView.getContext()

        val linearLayoutManager = LinearLayoutManager(recyclerView.context)
        linearInfiniteScrollListener =
            LinearInfiniteScrollListener(
                linearLayoutManager,
                PaymentTabLambda(
                    this,
                    0
                )
            )
        // registers the infinite scroll listener
        recyclerView.addOnScrollListener(linearInfiniteScrollListener!!)
        recyclerView.setLayoutManager(linearLayoutManager)
        // Delegates are keyed 0, 1 and 2. PaymentsDelegate is registered twice with different
        // constructor arguments, and the message delegate sits at key 1.
        val adapters = IntObjectMap<Any>()
        adapters.put(0, PaymentsDelegate(1))
        val messageDelegate = MessageDelegate()
        messageDelegate.colors = DefaultTheme()
        messageDelegate.colors = currentTheme()
        adapters.put(1, messageDelegate)
        adapters.put(2, PaymentsDelegate(0))
        val infiniteAdapter = CompositeDelegateAdapter(adapters)
        recyclerView.setAdapter(infiniteAdapter)

        presenter.attach(this)
        val tabs = paymentData
        // Nothing is loaded when there is no tab or the tab has no key.
        if (tabs?.key != null) {
            presenter.loadPayments(tabs.key!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is detached so it no longer holds this view, then the cached views of the
        // destroyed hierarchy are dropped.
        presenter.detach()
        clearCache()
    }

    /**
     * Shows either the progress bar or the list, never both, and leaves the empty-state container
     * unchanged.
     */
    fun showProgress(loading: Boolean) {
        val progressBar = findCachedView(R.id.payment_history_type_progress_bar) as ProgressBar
        progressBar.setVisibleOrGone(loading)

        val recyclerView = findCachedView(R.id.payment_history_type_recycler_view) as RecyclerView
        recyclerView.setVisibleOrGone(!loading)
    }

    /**
     * Repaints the background and gives the new theme only to date-group rows; the message and
     * placeholder rows are unchanged, and notifyDataSetChanged rebinds every row.
     */
    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)

        val coordinatorLayout = findCachedView(R.id.containerScreenVG) as ConstraintLayout

        applyThemeToBackground(coordinatorLayout, currentTheme)

        val infiniteAdapter = adapter2
        for (data in infiniteAdapter.items) {
            if (data is PaymentDateViewModel) {
                data.theme = theme
            }
        }
        infiniteAdapter.notifyDataSetChanged()
    }

    /**
     * true appends the placeholder row, and false removes it if present and otherwise changes
     * nothing, so repeated false calls have no effect.
     */
    fun showLoadMoreProgress(add: Boolean) {
        val pendingAdapter = this.adapter2
        if (add) {
            pendingAdapter.addItem(pendingItem)
        } else {
            val data = pendingAdapter.items
            // indexOf and remove both act on the first equal item, so the reported position
            // matches the row that was removed.
            val i = data.indexOf(pendingItem)
            if (i != -1) {
                data.remove(pendingItem)
                pendingAdapter.notifyItemRangeRemoved(i, 1) // one item removed at position i
            }
        }
    }

    override fun clearCache() {
        someCache.clear()
    }

    // looks a view up in the fragment's root once and keeps it cached by id
    fun findCachedView(id: Int): View? {
        // Misses are never stored: with no view or an unknown id, null is returned and the next
        // call looks again.
        val cachedView = someCache[id]
        if (cachedView == null) {
            val rootView = view
            if (rootView != null) {
                val found = rootView.findViewById<View>(id)
                if (found != null) {
                    someCache[id] = found
                    return found
                }
            }
            return null
        }
        return cachedView
    }
}
