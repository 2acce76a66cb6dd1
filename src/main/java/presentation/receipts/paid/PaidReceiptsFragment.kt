/*
 * A screen that lists paid receipts, driven by a presenter that is built in onAttach, attached in
 * onActivityCreated and detached in onDestroyView. Loads start from onResume, a swipe-to-refresh
 * gesture or the retry action of the global connection error view, and each goes through loadData
 * to the presenter. The presenter answers through render, which maps each ViewState to one
 * visibility combination of the swipe container, empty text, list and progress bar. Views are
 * looked up through findCachedView, whose map persists until clearCache empties it when the view
 * is destroyed.
 */
package presentation.receipts.paid

import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import paidreceipts.list.PaidReceiptItem as PaidReceiptViewModel
import app.ui.list.OperationAdapter as PaidReceiptsAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.internal.measurement.ThemeUtils
import Y0.AppealView
import Y0.BaseMainFragment
import Y0.ContentState
import Y0.EmptyState
import Y0.ErrorState
import Y0.LoadingState
import Y0.ReloadState
import kotlin.jvm.functions.Function0 as ActionCallback
import di.AppComponent as WorldComponent
import util.collections.setVisibleOrGone
import app.money.MoneyFormatter
import app.client.ViewState
import ru.selratra.sdk.uikit.thememanager.Theme
import ru.selratra.sdk.uikit.view.GlobalErrorView

class PaidReceiptsFragment : BaseMainFragment(), AppealView {

    /**
     * Set only in onAttach, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: PaidReceiptsPresenter

    /**
     * Keyed by view id and read by findCachedView; it outlives a single view hierarchy unless
     * cleared.
     */
    val viewCache = LinkedHashMap<Int, View>()

    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        loadData()
    }

    private val retryListener: () -> Unit = {
        loadData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = requireActivity().application as BaseApp
        val components: WorldComponent = application.getImageLoader()
        sharedPreferencesManager = components.tokenStore.get()
        // The presenter gets the cart store, a money formatter built on the component context and
        // the token store.
        presenter = PaidReceiptsPresenter(
            components.cartStore.get(),
            MoneyFormatter(components.context),
            components.tokenStore.get()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(resolveTheme())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_paid_receipts, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache here keeps a later onCreateView hierarchy from being answered with
        // views of the destroyed one.
        presenter.detach()
        clearCache()
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment returns to the foreground, not only on first display.
        loadData()
    }

    fun loadData() {
        // onResume may call loadData before the view is ready; without this guard the
        // presenter would load and render into views that findCachedView cannot find yet.
        if (!created) return
        presenter.loadPaidReceipts()
        // Starting a load hides the connection error view, so a retry tap clears the error before
        // new results arrive.
        globalErrorInternetConnectionView?.visibility = View.GONE
    }

    /**
     * The theme is pushed to the activity, the container background and the adapter, and
     * notifyDataSetChanged redraws the rows already bound with old colors.
     */
    override fun onThemeChanged(str: Theme) {
        super.onThemeChanged(str)
        activity?.apply {
            ThemeUtils.applyTheme(this, str)
        }
        (findCachedView(R.id.containerScreenVG) as RelativeLayout).applyThemeToBackground(theme)
        ((findCachedView(R.id.paid_receipts_recycler_view) as RecyclerView).adapter as PaidReceiptsAdapter).run {
            colors = str
            notifyDataSetChanged()
        }
    }

    override fun clearCache() {
        viewCache.clear()
    }

    override val messageTextView: TextView? get() {
        return findCachedView(R.id.paid_receipts_empty_data) as TextView?
    }

    override val globalErrorInternetConnectionView: GlobalErrorView? get() {
        return findCachedView(R.id.globalErrorInternetConnectionView) as GlobalErrorView?
    }

    /**
     * Hands the base class the retry lambda, which runs loadData like a swipe does.
     */
    override val onClickRepeatAfterInternetConnectionError: (() -> Any?)? get() {
        return retryListener
    }

    override val progressBar: ProgressBar? get() {
        return findCachedView(R.id.paid_receipts_progress_bar) as ProgressBar?
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (findCachedView(R.id.paid_receipts_content_swipe_refresh) as SwipeRefreshLayout).setOnRefreshListener {
            loadData()
        }
        (findCachedView(R.id.paid_receipts_recycler_view) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter takes its colors from the current theme up front, so rows match before
            // any onThemeChanged call.
            adapter = PaidReceiptsAdapter(
                ReceiptActionFunction(this@PaidReceiptsFragment, 0)
            ).apply { colors = theme }
        }
        // Attached only after the adapter exists, because render's ContentState branch casts the
        // adapter, and a null adapter there would throw.
        presenter.attach(this)
    }

    // Looks a view up once and keeps it until the cache is cleared
    fun findCachedView(id: Int): View? {
        // A missing view is not stored, so a call made before the view exists returns null and a
        // later call retries the lookup.
        val cached = viewCache[id]
        if (cached != null) return cached
        val found = view?.findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }

    fun render(viewState: ViewState<List<PaidReceiptViewModel>>?) {
        // The when has no else branch, so a null or unlisted state leaves the screen unchanged.
        when (viewState) {
            is LoadingState -> {
                applyVisibility(progressVisible = true)
            }
            is EmptyState -> {
                applyVisibility(contentVisible = true, emptyVisible = true)
            }
            is ErrorState -> {
                applyVisibility(contentVisible = true)
            }
            is ContentState -> {
                // Content shows the swipe container and list, and the list then receives the new
                // items.
                applyVisibility(contentVisible = true, recyclerViewVisible = true)
                ((findCachedView(R.id.paid_receipts_recycler_view) as RecyclerView).adapter as PaidReceiptsAdapter)
                    .setItems(viewState.data as List<PaidReceiptViewModel>)
            }
            is ReloadState -> {
                // Reload shows the container with its refresh spinner, while the list, empty text
                // and progress bar are all hidden.
                applyVisibility(contentVisible = true, refreshing = true)
            }
        }
    }

    // Shows the requested parts of the screen and hides the others
    private fun applyVisibility(
        progressVisible: Boolean = false,
        contentVisible: Boolean = false,
        refreshing: Boolean = false,
        emptyVisible: Boolean = false,
        recyclerViewVisible: Boolean = false
    ) {
        (findCachedView(R.id.paid_receipts_content_swipe_refresh) as SwipeRefreshLayout).apply {
            // All four views are set on every call and unnamed flags default to false. For
            // example, LoadingState passes only progressVisible, so the container, empty text and
            // list all get false while the progress bar gets true.
            setVisibleOrGone(contentVisible, contentVisible)
            isRefreshing = refreshing
        }
        (findCachedView(R.id.paid_receipts_empty_data) as TextView).setVisibleOrGone(emptyVisible, emptyVisible)
        (findCachedView(R.id.paid_receipts_recycler_view) as RecyclerView).setVisibleOrGone(recyclerViewVisible, recyclerViewVisible)
        (findCachedView(R.id.paid_receipts_progress_bar) as ProgressBar).setVisibleOrGone(progressVisible, progressVisible)
    }
}
