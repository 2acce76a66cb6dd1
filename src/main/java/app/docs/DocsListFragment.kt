/*
 * Shows the document list screen. The fragment builds a DocsListPresenter in onAttach and gives it
 * a callback and an RxPermissions in onCreate. In onViewCreated it attaches the presenter and
 * wires pull-to-refresh, the RecyclerView adapter and a bottom-reached listener; onDestroyView
 * detaches it. The presenter reports back through showState with an integer code, and each code
 * maps to one visibility set for the refresh spinner, list, empty message and progress bar. Views
 * are read through a per-layout cache that is emptied with the view, so a recreated layout gets
 * fresh lookups.
 */
package app.docs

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
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import Y0.BaseMainFragment as BaseFragment
import base.StateView
import callbacks.FragmentCallback
import util.collections.setOnBottomReachedListener
import java.util.LinkedHashMap
import app.requests.details.DelegatingCallback as RefreshListener
import app.docs.MultiTypeAdapter as DocsAdapter
import app.docs.DocumentDownloadAction as DocsListCallback
import app.docs.ActionCallback as DocsListAction
import network.NetworkUtils
import ru.selratra.sdk.uikit.thememanager.Theme
import ru.selratra.sdk.uikit.view.GlobalErrorView
import ru.selratra.sdk.uikit.thememanager.Theme as AppTheme
import util.collections.setShown

class DocsListFragment :
    BaseFragment(),
    StateView, Y0.AppealView {
    /**
     * Maps layout ids to views found in the current layout. findCachedViewById fills it lazily,
     * and clearCache empties it in onDestroyView.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    lateinit var docsListPresenter: DocsListPresenter

    override val titleResId: Int = R.string.menu_docs
    /**
     * The adapter is built once with the fragment, so it survives view recreation. onViewCreated
     * attaches it to each new RecyclerView, and it is redrawn on theme changes.
     */
    val adapter =
        DocsAdapter(
            this,
            DocsListCallback(this, 0),
        )

    val listCallback = DocsListCallback(this, 1)

    /**
     * This action is handed to the base class as the retry handler for the no-connection error
     * view.
     */
    private val retryAction = DocsListAction(this, 2)

    override val globalErrorInternetConnectionView: GlobalErrorView? get() {
        return findCachedViewById(R.id.globalErrorInternetConnection) as GlobalErrorView?
    }

    override val onClickRepeatAfterInternetConnectionError: () -> Any? get() {
        return retryAction
    }

    override val progressBar: ProgressBar? get() {
        return findCachedViewById(R.id.progressBar) as ProgressBar?
    }

    override val messageTextView: TextView? get() {
        return findCachedViewById(R.id.emptyData) as TextView?
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The presenter is built in onAttach because onCreate sets its callback right after, and
        // lateinit would throw if that order changed.
        val component = (requireActivity().application as BaseApp).imageLoaderApp
        sharedPreferencesManager = component.storageProvider.get()
        docsListPresenter =
            DocsListPresenter(
                component.docsUseCaseProvider.get(),
                component.storageProvider.get(),
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        docsListPresenter.callback = FragmentCallback(this)
        docsListPresenter.rxPermissions = com.tbruyelle.rxpermissions2.RxPermissions(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is attached before the refresh and bottom-reached listeners are wired, so
        // they act on a bound presenter.
        docsListPresenter.attach(this)
        (findCachedViewById(R.id.swipeRefreshLayout) as SwipeRefreshLayout)
            .setOnRefreshListener(RefreshListener(20, this))

        (findCachedViewById(R.id.listRV) as RecyclerView)
            .layoutManager = LinearLayoutManager(requireContext())
        (findCachedViewById(R.id.listRV) as RecyclerView)
            .adapter = adapter
        (findCachedViewById(R.id.listRV) as RecyclerView)
            .setOnBottomReachedListener(DocsListAction(this, 1))
        // Calls onResume directly so that, when online, loadDocs runs only after the adapter and
        // listeners above are in place.
        onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(
            R.layout.fragment_docs_list,
            container,
            false,
        )
    }

    override fun onResume() {
        super.onResume()

        // Only when online does this run loadDocs with its default state 1 and hide the
        // no-connection view. Offline, whatever is on screen stays as it is.
        if (shouldReload) {
            docsListPresenter.loadDocs()
            globalErrorInternetConnectionView?.visibility = View.GONE
        }
    }

    override fun onThemeChanged(theme: AppTheme) {
        super.onThemeChanged(theme)

        applyThemeToBackground(
            findCachedViewById(R.id.containerScreenVG) as RelativeLayout,
            theme,
        )

        // Rebinding every row lets already drawn rows pick up the new theme.
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The presenter is detached before the cache is cleared. Its detach also unregisters the
        // download receiver it registered in attach.
        docsListPresenter.detach()
        clearCache()
    }

    override fun clearCache() {
        viewCache.clear()
    }

    // Looks a view up once and keeps it until clearCache() is called.
    fun findCachedViewById(id: Int): View? {
        val cached = viewCache[id]
        if (cached != null) {
            return cached
        }
        // Without a view (before onCreateView or after onDestroyView), this returns null and
        // caches nothing, so a later call looks again. An id missing from the layout is not cached
        // either.
        val found = view?.findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }

    // State codes come from DocsListPresenter.notifyView.
    override fun showState(state: Int) {
        // Example: 1 shows only the progress bar. 2 and 3 both show only the empty message, and 4
        // only the list. 5 starts the refresh spinner and hides the rest. Any other code,
        // including 0, changes nothing.
        when (state) {
            1 -> {
                updateVisibility(
                    isRefresh = false,
                    isShowList = false,
                    isShowEmptySample = false,
                    isShowProgressBar = true,
                )
            }
            2 -> {
                updateVisibility(
                    isRefresh = false,
                    isShowList = false,
                    isShowEmptySample = true,
                    isShowProgressBar = false,
                )
            }
            3 -> {
                updateVisibility(
                    isRefresh = false,
                    isShowList = false,
                    isShowEmptySample = true,
                    isShowProgressBar = false,
                )
            }
            4 -> {
                updateVisibility(
                    isRefresh = false,
                    isShowList = true,
                    isShowEmptySample = false,
                    isShowProgressBar = false,
                )
            }
            5 -> {
                updateVisibility(
                    isRefresh = true,
                    isShowList = false,
                    isShowEmptySample = false,
                    isShowProgressBar = false,
                )
            }
            6 -> {
                // While refreshing, the list keeps its current visibility, so a pull-to-refresh
                // over a shown list does not blank it.
                updateVisibility(
                    isRefresh = true,
                    isShowList = (findCachedViewById(R.id.listRV) as RecyclerView).visibility == View.VISIBLE,
                    isShowEmptySample = false,
                    isShowProgressBar = false,
                )
            }
        }
    }

    /**
     * Applies all four flags in one call. Each view is cast to a non-null type, so this must only
     * run while the layout exists; a missing view would throw.
     */
    private fun updateVisibility(
        isRefresh: Boolean,
        isShowList: Boolean,
        isShowEmptySample: Boolean,
        isShowProgressBar: Boolean,
    ) {
        with(findCachedViewById(R.id.swipeRefreshLayout) as SwipeRefreshLayout) {
            isRefreshing = isRefresh
        }
        (findCachedViewById(R.id.listRV) as RecyclerView).setShown(isShowList)
        (findCachedViewById(
            R.id.emptyData,
        ) as TextView).setShown(isShowEmptySample)
        (findCachedViewById(
            R.id.progressBar,
        ) as ProgressBar).setShown(isShowProgressBar)
    }

    /** The presenter, under the name the list callbacks use. */
    val presenter: DocsListPresenter get() = docsListPresenter

    /** The theme the document rows are drawn in. */
    val uiTheme: Theme get() = currentTheme()

    /** The list is (re)loaded on resume only while the device is online. */
    private val shouldReload: Boolean
        get() = NetworkUtils.isNetworkAvailable(requireContext())

    /** A view of the list screen by id, for the list callbacks; null without a view. */
    fun findView(id: Int): View? = findCachedViewById(id)
}
