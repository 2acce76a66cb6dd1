/*
 * Shows the list of appeals, with pull-to-refresh, an empty-data message, a progress bar and an
 * add button. onAttach builds the presenter from the application component. onCreate registers a
 * local broadcast receiver that stays registered until onDestroy. onActivityCreated wires the view
 * and then attaches the presenter and reloads it. Results come back through presenter callbacks
 * that fill the adapter and call bindState, and updateToolbar reloads once whenever the store's
 * refreshPending flag was set.
 */
package app.appeals.main

import Y0.AppealView
import Y0.BaseMainFragment
import util.collections.applyThemeTo
import util.collections.setVisible
import form.DispatchingListener
import ru.selratra.sdk.uikit.thememanager.Theme
import receivers.ReceiverHolder as AppealsReceiver
import androidx.localbroadcastmanager.content.LocalBroadcastManager as BroadcastManager
import app.args.ArgOrButtonGetter
import app.list.AppealHost as AppealsAdapter
import appeals.ItemPair
import app.selratra.menu.MenuStorage
import ru.selratra.sdk.uikit.view.GlobalErrorView
import appeals.AppealsMapper
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity
import com.google.android.gms.internal.measurement.f1_2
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class AppealsFragment : BaseMainFragment(), AppealView {

    /**
     * Created in onAttach, so it exists before onActivityCreated attaches it and before
     * updateToolbar reads its store.
     */
    lateinit var presenter: AppealsPresenter
    lateinit var menuStorage: MenuStorage
    /**
     * When set, the View it returns takes the place of the fragment's own add button: the own
     * button is hidden and the returned view gets the click listener and visibility.
     */
    var addButtonProvider: ArgOrButtonGetter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = (requireActivity().application as BaseApp).appComponent()
        sharedPreferencesManager = component.sharedPreferencesManagerProvider.get()
        presenter = AppealsPresenter(
            component.appealStoreProvider.get(),
            AppealsMapper(component.appModule),
            component.sharedPreferencesManagerProvider.get()
        )
        menuStorage = component.menuStorageProvider.get()
    }

    /**
     * The defaults show only the swipe layout and hide the list, empty message and progress bar;
     * callers pass true for the parts they want shown.
     */
    fun updateViewStates(
        refreshing: Boolean = true,
        listVisible: Boolean = false,
        emptyVisible: Boolean = false,
        progressVisible: Boolean = false
    ) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
            // The spinner is stopped on every call, whatever the arguments, so any finished load
            // or error ends a pull-to-refresh animation.
            isRefreshing = false
            setVisible(refreshing)
        }
        requireView().findViewById<RecyclerView>(R.id.appealsRecyclerView).setVisible(listVisible)
        requireView().findViewById<TextView>(R.id.emptyData).setVisible(emptyVisible)
        requireView().findViewById<ProgressBar>(R.id.progressBar).setVisible(progressVisible)
    }

    /**
     * The button shows only when the pair has non-empty text; a null pair, null text or "" hides
     * it.
     */
    fun bindState(pair: ItemPair?) {
        val visible = pair?.text?.isNotEmpty() ?: false
        requireView().findViewById<ImageButton>(R.id.addButton).setVisible(visible)
        addButtonProvider?.let {
            val addButton = it.invoke() as View
            // With a provider, the fragment's own button stays hidden and only the provided view's
            // visibility follows the pair.
            requireView().findViewById<ImageButton>(R.id.addButton).setVisible(false)
            addButton.setVisible(visible)
        }
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        activity?.let { f1_2.e0(it, theme) }
        val rootView = requireView().findViewById<RelativeLayout>(R.id.containerScreenVG)
        applyThemeToBackground(rootView, getCurrentTheme())
        val createButton = requireView().findViewById<ImageButton>(R.id.addButton)
        applyThemeTo(createButton, theme)
        (requireView().findViewById<RecyclerView>(R.id.appealsRecyclerView).adapter as AppealsAdapter).apply {
            this.theme = theme
            // Rows that are already bound keep their old colours until they are rebound, so all
            // rows are redrawn.
            notifyDataSetChanged()
        }
    }

    override fun clearCache() {}

    val adapterCallback = AppealsAdapterCallback(this, 1)
    val errorRetryHandler = AppealsErrorRetryHandler(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(resolveTheme())
        // The callback is set before registration, so a broadcast that arrives straight away finds
        // a handler.
        appealsReceiver.callback = AppealsAdapterCallback(this, 2)
        // This is paired with the unregister call in onDestroy, not in onDestroyView, so the
        // receiver also lives while the fragment has no view.
        BroadcastManager.getInstance(f1_2.u()).registerReceiver(
            appealsReceiver.receiver,
            IntentFilter("action_appeal_create_or_update")
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_appeal,
        container,
        false
    )

    override fun onResume() {
        super.onResume()
        updateToolbar()
    }

    override fun updateToolbar() {
        super.updateToolbar()
        // If no title is stored for this menu key, the toolbar title is left unchanged.
        MenuStorage.getTitle("appeals", menuStorage.menuKey)?.let {
            (activity as? MainActivity)?.setToolbarTitle(it)
        }
        // Reloading waits until the view has been created; before that, the flag is left set for a
        // later call.
        if (created) {
            presenter.store.let {
                val refreshPending = it.refreshPending
                // The flag is cleared before reloading so that it is used only once; a second
                // updateToolbar does not reload again.
                it.refreshPending = false
                if (refreshPending) {
                    presenter.reload()
                }
            }
        }
    }

    /**
     * Initialised at construction, before onCreate sets its callback and registers its receiver.
     */
    val appealsReceiver = AppealsReceiver(1)

    override fun onDestroy() {
        super.onDestroy()
        BroadcastManager.getInstance(f1_2.u()).unregisterReceiver(appealsReceiver.receiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter callbacks reach the fragment only through presenter.view, and they skip
        // view updates when it is null.
        presenter.detach()
        clearCache()
    }

    /**
     * These getters look up the view on each access, and requireView throws if they are read while
     * no view exists.
     */
    override val messageTextView: TextView? get() = requireView().findViewById<TextView>(R.id.emptyData)

    override val globalErrorInternetConnectionView: GlobalErrorView? get() = requireView().findViewById<GlobalErrorView>(R.id.errorViewGlobal)

    override val onClickRepeatAfterInternetConnectionError: () -> Unit get() = errorRetryHandler

    override val progressBar: ProgressBar? get() = requireView().findViewById<ProgressBar>(R.id.progressBar)

    override fun showErrorInternetConnection() {
        // This shows the swipe layout and hides the list, empty text and progress bar before the
        // base class shows its error view.
        updateViewStates(
            refreshing = true
        )
        super.showErrorInternetConnection()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(DispatchingListener(16, this))
        requireView().findViewById<RecyclerView>(R.id.appealsRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter is installed before the presenter is attached, so the first results have
            // an adapter to land in.
            adapter = AppealsAdapter(AppealsAdapterCallback(this@AppealsFragment, 0)).apply {
                theme = getCurrentTheme()
            }
        }
        val addAction = AppealsErrorRetryHandler(this, 0)
        requireView().findViewById<ImageButton>(R.id.addButton).setOnClickListener(AppealsClickListener(addAction, 0))
        // The own button starts visible and is hidden again below only when a provider is set.
        requireView().findViewById<ImageButton>(R.id.addButton).visibility = View.VISIBLE
        addButtonProvider?.let {
            val addButton = it.invoke() as View
            requireView().findViewById<ImageButton>(R.id.addButton).visibility = View.GONE
            addButton.setOnClickListener(AppealsClickListener(addAction, 1))
        }
        // Attach comes before reload so that the load's callbacks can reach this view.
        presenter.attach(this)
        presenter.reload()
    }
}
