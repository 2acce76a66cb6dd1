/*
 * Lists requests in a RecyclerView with pull-to-refresh and an add action, while RequestsPresenter
 * loads them and pushes results back through methods such as bindScreen and setVisibleState. The
 * lifecycle sets the order: onAttach builds the presenter and menu storage, onCreate registers a
 * local broadcast receiver that reloads the list when a request is created or updated, and
 * onActivityCreated wires the views, creates the adapter, attaches the presenter and starts the
 * first load. onDestroyView detaches the presenter and onDestroy unregisters the receiver. A host
 * may set extraViewProvider so that its own view takes the place of the built-in add button.
 */
package requests

import garvirel.AppealDetailHost as RequestsAdapter
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity
import Y0.BaseMainFragment
import Y0.AppealView as IRequestsView
import com.google.android.gms.internal.measurement.f1_2
import util.collections.applyThemeTo
import app.selratra.ru.selratra.R
import util.collections.setVisible
import mappers.RequestMapper as RequestsMapper
import app.selratra.menu.MenuStorage
import models.ItemList
import models.KeyValue
import receivers.ReceiverHolder
import ru.selratra.sdk.uikit.view.GlobalErrorView
import ru.selratra.sdk.uikit.thememanager.Theme

class RequestsListFragment : BaseMainFragment(), IRequestsView {

    private lateinit var menuStorage: MenuStorage
    lateinit var presenter: RequestsPresenter

    /**
     * Invoked again each time it is needed, in onActivityCreated and in updateAddButton, so the
     * view it returns must exist at those moments. Left null, the fragment keeps its own add
     * button.
     */
    var extraViewProvider: (() -> View)? = null

    private val retryListener = { presenter.loadRequests() }
    private val receiverHolder = ReceiverHolder(22)

    /**
     * Found through view?, so it is null while no view exists, unlike the other lookups, which
     * throw.
     */
    override val globalErrorInternetConnectionView: GlobalErrorView?
        get() = view?.findViewById(R.id.globalErrorViewRequests)

    /**
     * Retrying after a network error runs the same reload as pull-to-refresh.
     */
    override val onClickRepeatAfterInternetConnectionError: () -> Unit = { presenter.loadRequests() }

    override val progressBar: ProgressBar
        get() = requireView().findViewById(R.id.progressBar)

    override val messageTextView: TextView
        get() = requireView().findViewById(R.id.emptyData)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val injector = (requireActivity().application as BaseApp).injector()
        sharedPreferencesManager = injector.sharedPreferencesManager()

        presenter = RequestsPresenter(injector.ratingsSessionWrapper(), RequestsMapper())
        menuStorage = injector.menuStorage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(resolveTheme())
        // The callback is set before registration. Registering in onCreate and unregistering in
        // onDestroy keeps the receiver alive for the fragment's whole lifetime, not only while its
        // view exists.
        receiverHolder.callback = { presenter.loadRequests() }
        LocalBroadcastManager.getInstance(f1_2.u())
            .registerReceiver(receiverHolder.receiver, IntentFilter("action_request_create_or_update"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_requests_list, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(f1_2.u()).unregisterReceiver(receiverHolder.receiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    override fun onResume() {
        super.onResume()
        updateToolbar()
    }

    override fun updateToolbar() {
        super.updateToolbar()
        // The title is left as it was when the menu has no "requests" entry or when the host is
        // not a MainActivity.
        val title = menuStorage.barTitleByName("requests")
        if (title != null) {
            (activity as? MainActivity)?.also { activity ->
                activity.setToolbarTitle(title)
            }
        }
        // onResume calls this each time the fragment returns. When reloadIfNeeded reports true,
        // the list is fetched again and any network-error view that was showing is hidden.
        if (created) {
            val needsReload = presenter.requestsUseCase.reloadIfNeeded()
            if (needsReload) {
                presenter.loadRequests()
                globalErrorInternetConnectionView?.visibility = View.GONE
            }
        }
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        activity?.let { f1_2.e0(it, theme) }
        requireView().findViewById<RelativeLayout>(R.id.containerScreenVG).applyThemeToBackground(getCurrentTheme())
        applyThemeTo(requireView().findViewById<ImageButton>(R.id.addButton), theme)
        // The cast relies on the adapter set in onActivityCreated. The new theme goes into the
        // adapter and every row is redrawn.
        with(requireView().findViewById<RecyclerView>(R.id.requestsRecyclerView).adapter as RequestsAdapter) {
            this.theme = theme
            notifyDataSetChanged()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener {
            presenter.loadRequests()
        }
        // The same action object serves both the built-in button and any extra view supplied by
        // the host.
        val addAction = ContainerNavigator(this, 0)
        requireView().findViewById<ImageButton>(R.id.addButton).setOnClickListener { addAction() }
        requireView().findViewById<ImageButton>(R.id.addButton).isVisible = true

        // With a provided view, the built-in button is hidden and the provided view receives the
        // add click instead.
        extraViewProvider?.let {
            val extraView = it()
            val addButton = requireView().findViewById<ImageButton>(R.id.addButton)
            addButton.isVisible = false
            extraView.setOnClickListener { addAction() }
        }

        requireView().findViewById<RecyclerView>(R.id.requestsRecyclerView).let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // The adapter gets the current theme when it is created, so the first rows match it
            // before any onThemeChanged call.
            recyclerView.adapter = RequestsAdapter(ScreenStateHandler(this, 0)).apply {
                theme = this@RequestsListFragment.getCurrentTheme()
            }
        }
        // Attach comes before the first load so that results have a view to reach.
        presenter.attach(this)
        presenter.loadRequests()
    }

    override fun showErrorInternetConnection() {
        // Only the swipe layout stays visible, so the user can pull to retry before the base class
        // shows the error view.
        setVisibleState(refreshVisible = true)
        super.showErrorInternetConnection()
    }

    /**
     * Replaces the adapter's items with the screen's items and sets the add action's visibility
     * from screen.bunch.
     */
    fun bindScreen(screen: ItemList) {
        (requireView().findViewById<RecyclerView>(R.id.requestsRecyclerView).adapter as RequestsAdapter).setItems(
            screen.items
        )
        updateAddButton(screen.bunch)
    }

    /**
     * All flags default to false, and the refresh spinner is always stopped, whatever the flags
     * say.
     */
    fun setVisibleState(refreshVisible: Boolean = false, recyclerVisible: Boolean = false, emptyVisible: Boolean = false, progressVisible: Boolean = false) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setVisible(refreshVisible)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        requireView().findViewById<RecyclerView>(R.id.requestsRecyclerView).setVisible(recyclerVisible)
        requireView().findViewById<TextView>(R.id.emptyData).setVisible(emptyVisible)
        requireView().findViewById<ProgressBar>(R.id.progressBar).setVisible(progressVisible)
    }

    /**
     * Returns null when the fragment has no view.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /**
     * The action shows only when addValue is non-null and its value is non-empty, so a null
     * addValue or a value of "" hides it. With an extra view, the built-in button stays hidden and
     * the extra view takes this visibility.
     */
    fun updateAddButton(addValue: KeyValue?) {
        val visibility = addValue != null && addValue.value.isNotEmpty()
        requireView().findViewById<ImageButton>(R.id.addButton).setVisible(visibility)
        extraViewProvider?.let {
            val view = it()
            requireView().findViewById<ImageButton>(R.id.addButton).setVisible(false)
            view.setVisible(visibility)
        }
    }
}
