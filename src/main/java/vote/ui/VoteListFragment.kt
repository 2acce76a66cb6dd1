/*
 * Shows the vote list screen and ties its views to a VotePresenter. onAttach builds the presenter
 * from services on the application component, and onCreate registers a local broadcast receiver
 * for completed votes. onActivityCreated wires the list, adapter, scroll callback and swipe
 * refresh, attaches the presenter and then calls onResume, which loads page 1 when created is set.
 * View lookups go through a per-view cache that is cleared when the view is destroyed.
 */
package vote.ui

import app.base.TaskRunnable
import dialog.ActionReceiver
import E4.RecyclerViewExtensions
import app.docs.MultiTypeAdapter
import settings.TaskDispatcher
import receivers.ReceiverHolder
import Y0.BaseMainFragment
import Y0.MainScreenHost
import util.collections.ViewExtensions
import android.content.Context
import android.content.IntentFilter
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
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import com.google.android.gms.internal.measurement.f1_2
import androidx.localbroadcastmanager.content.LocalBroadcastManager as BroadcastManager
import ru.selratra.sdk.uikit.thememanager.Theme
import ru.selratra.sdk.uikit.view.GlobalErrorView
import services.VoteService
import app.prefs.SharedPreferencesManager

class VoteListFragment : BaseMainFragment(), MainScreenHost {

    /**
     * Maps view ids to views found in the current hierarchy; cleared in onDestroyView so views
     * from a destroyed hierarchy are never returned.
     */
    val viewCache = LinkedHashMap<Int, View>()

    lateinit var presenter: VotePresenter

    @JvmField var isLoading: Boolean = false

    @JvmField var isRefreshing: Boolean = false

    /**
     * Its data is the current theme, set in onActivityCreated and replaced in onThemeChanged.
     */
    @JvmField val voteAdapter = MultiTypeAdapter(VoteEventHandler(this, 0))

    private val voteReceiver = ReceiverHolder(13)

    private val keyListener = VoteLoadAction(this, 1)

    private val retryListener = VoteEventHandler(this, 1)

    // Resource id returned as the screen title
    override val titleResId = 2131821261

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = ((requireActivity().application as BaseApp).getImageLoader())
        sharedPreferencesManager = component.tokenStore.get() as SharedPreferencesManager
        presenter = VotePresenter(
            component.promoStore.get() as VoteService
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        theme = resolveTheme()
        // The target is set before registration so a broadcast arriving right away reaches the
        // handler; registering here and unregistering in onDestroy keeps the receiver across view
        // recreations.
        voteReceiver.target = VoteLoadAction(this, 2)
        BroadcastManager.getInstance(f1_2.u())
            .registerReceiver(voteReceiver.receiver as ActionReceiver, IntentFilter("action_vote_complete"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_vote_list, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        BroadcastManager.getInstance(f1_2.u())
            .unregisterReceiver(voteReceiver.receiver as ActionReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the attach made in onActivityCreated before the cached views are dropped.
        presenter.detach()
        clearCache()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 and hides the offline error on every resume while created holds.
        if (created) {
            presenter.loadPage(1)
            globalErrorInternetConnectionView?.visibility = View.GONE
        }
    }

    override fun onThemeChanged(newTheme: Theme) {
        super.onThemeChanged(newTheme)
        activity?.let { f1_2.e0(it, newTheme) }
        val containerScreen = findCachedViewById(R.id.containerScreenVG) as RelativeLayout
        containerScreen.applyThemeToBackground(newTheme)
        // Passing the new theme as adapter data and notifying a full change makes every row rebind
        // with it.
        voteAdapter.data = newTheme
        voteAdapter.notifyDataSetChanged()
    }

    override fun clearCache() {
        viewCache.clear()
    }

    override val messageTextView: TextView? get() = findCachedViewById(R.id.emptyData) as TextView?

    public override val globalErrorInternetConnectionView: GlobalErrorView? get() =
        findCachedViewById(R.id.global_error_view) as GlobalErrorView?

    override val onClickRepeatAfterInternetConnectionError: () -> Unit = { keyListener.invoke() }

    override val progressBar: ProgressBar? get() = findCachedViewById(R.id.progressBar) as ProgressBar?

    override fun showErrorInternetConnection() {
        // The error is posted 500 ms later through the error view; if that view is not found,
        // nothing is posted.
        globalErrorInternetConnectionView?.postDelayed(
            TaskRunnable(14, this), 500L
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (findCachedViewById(R.id.voteListRV) as RecyclerView).layoutManager =
            LinearLayoutManager(requireContext())
        voteAdapter.data = theme
        (findCachedViewById(R.id.voteListRV) as RecyclerView).adapter = voteAdapter
        val voteList = findCachedViewById(R.id.voteListRV) as RecyclerView
        RecyclerViewExtensions.addCallback(voteList, VoteLoadAction(this, 0))
        (findCachedViewById(R.id.swipeRefreshLayout) as SwipeRefreshLayout)
            .setOnRefreshListener(TaskDispatcher(22, this))
        presenter.attach(this)
        // Called directly so the first page load runs as soon as the presenter is attached.
        onResume()
    }

    /**
     * Returns the cached view, else searches the root view and caches a hit; misses are not
     * cached, so a later call retries, and with no root it returns null.
     */
    fun findCachedViewById(id: Int): View? {
        val cached = viewCache[id]
        if (cached == null) {
            val root = view
            if (root != null) {
                val found = root.findViewById<View>(id)
                if (found != null) {
                    viewCache[id] = found
                    return found
                }
            }
            return null
        }
        return cached
    }

    // Calls the base implementation directly, without the delayed override
    fun isOnline(): Boolean = network.NetworkUtils.isConnected(requireContext())

    /**
     * Gives the companion access to the base error display without the 500 ms delay of the
     * override.
     */
    private fun showBaseErrorInternetConnection() {
        super.showErrorInternetConnection()
    }

    companion object {

        // A set bit in flags turns the matching visibility argument off
        @JvmStatic
        fun updateViewVisibility(fragment: VoteListFragment, flags: Int) {
            // Each flag is true when its bit is clear: flags = 5 sets bits 1 and 4, so hideRefresh
            // and hideList are false while hideMessage and hideLoading are true; bit 2 is never
            // read.
            val hideRefresh = (flags and 1) == 0
            val hideList = (flags and 4) == 0
            val hideMessage = (flags and 8) == 0
            val hideLoading = (flags and 16) == 0
            val swipeRefreshLayout = fragment.findCachedViewById(R.id.swipeRefreshLayout) as SwipeRefreshLayout
            ViewExtensions.setVisibilityGroup(swipeRefreshLayout, hideRefresh, hideRefresh, 4)
            (fragment.findCachedViewById(R.id.swipeRefreshLayout) as SwipeRefreshLayout)
                .isRefreshing = false
            val voteList = fragment.findCachedViewById(R.id.voteListRV) as RecyclerView
            ViewExtensions.setVisibilityGroup(voteList, hideList, hideList, 4)
            val emptyData = fragment.findCachedViewById(R.id.emptyData) as TextView
            ViewExtensions.setVisibilityGroup(emptyData, hideMessage, hideMessage, 4)
            val progressBar = fragment.findCachedViewById(R.id.progressBar) as ProgressBar
            ViewExtensions.setVisibilityGroup(progressBar, hideLoading, hideLoading, 4)
        }

        @JvmStatic
        fun showErrorIfOffline(fragment: VoteListFragment) {
            // Any exception, such as requireContext throwing IllegalStateException on a detached
            // fragment, is swallowed and no error is shown.
            try {
                if (!fragment.isOnline()) {
                    fragment.showBaseErrorInternetConnection()
                }
            } catch (ignored: Exception) {
            }
        }
    }
}
