/*
 * Shows a screen with a meters list and a messages list, driven by a MetersPresenter. onAttach
 * builds the presenter and menu storage from the application's component. onViewCreated wires both
 * adapters, the optional action view and swipe-to-refresh, then attaches the presenter and starts
 * the meters load; onDestroyView detaches it. The presenter pushes data through showMeters and
 * numeric screen states through setState, which turns each state into flags for setViewsVisible,
 * plus the refresh spinner and the action view's enabled flag.
 */
package meters2

import ui.fieldlist.AddButtonAdapter as MessagesAdapter
import ui.fieldlist.DualActionAdapter as MetersAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import api.MetersApi
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity
import Y0.AppealView
import Y0.BaseMainFragment
import com.google.android.gms.internal.measurement.f1_2
import app.meters.mapping.MetersMapper
import app.selratra.menu.MenuStorage
import presentation.model.MeterItemPresentationModel as MeterPresentationModel
import presentation.model.MetersPresentationModel
import app.prefs.SharedPreferencesManager
import ru.selratra.sdk.uikit.view.GlobalErrorView
import services.SettingsPresenter
import ru.selratra.sdk.uikit.thememanager.DefaultTheme
import ru.selratra.sdk.uikit.thememanager.Theme

class MetersFragment : BaseMainFragment(), AppealView {
    /**
     * Set in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var menuStorage: MenuStorage
        private set

    lateinit var presenter: MetersPresenter
        private set

    private val metersListener: (MeterPresentationModel) -> Unit = { meter ->
        presenter.onMeterClick(meter)
    }

    private val messagesListener: (String) -> Unit = { message ->
        presenter.onMessageClick(message)
    }

    /**
     * Comes from viewProvider in onViewCreated. It stays null when no provider was set, and every
     * use of it is then skipped.
     */
    private var actionView: View? = null

    /**
     * Shared by swipe-to-refresh and the retry after a connection error, so both end in
     * presenter.refresh.
     */
    private val errorHandler: () -> Unit = {
        presenter.refresh()
    }

    /**
     * Must be assigned before onViewCreated runs, since it is read only there.
     */
    var viewProvider: (() -> View)? = null
    /**
     * Null until the first setState call. It also holds values that the when in setState does not
     * handle.
     */
    private var state: Int? = null

    /** The last state set, for the container to re-apply when the tab is selected again. */
    fun getState(): Int? = state

    /**
     * Disables the action when there is no meter or every meter is locked; for example, two meters
     * with lock true and false leave it enabled. This can overwrite the enabled flag set by
     * setState, so the later call wins. Both adapter casts rely on onViewCreated having installed
     * the adapters.
     */
    fun showMeters(metersPresentationModel: MetersPresentationModel) {
        val metersList = metersPresentationModel.meters
        val shouldDisable = metersList.isEmpty() || metersList.all { model -> model.lock }
        actionView?.let { it.isEnabled = !shouldDisable }

        val meterAdapter =
            requireView().findViewById<RecyclerView>(R.id.metersRecyclerView).adapter as MetersAdapter
        meterAdapter.handler = getTheme2()
        meterAdapter.setItems(metersList)

        val messageList =
            requireView().findViewById<RecyclerView>(R.id.messagesRecyclerView).adapter as MessagesAdapter
        messageList.listener = getTheme2()
        messageList.setItems(metersPresentationModel.messages)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Every get() result is cast to a concrete type, so a provider returning another type
        // fails here with ClassCastException.
        val appComponent = (requireActivity().application as BaseApp).getImageLoader()
        sharedPreferencesManager = appComponent.tokenStore.get() as SharedPreferencesManager
        presenter = MetersPresenter(
            appComponent.notificationStore.get() as SettingsPresenter,
            appComponent.clock.get() as MenuStorage,
            MetersMapper(
                MetersApi(appComponent.context, 5, false)
            )
        )
        menuStorage = appComponent.clock.get() as MenuStorage
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(resolveTheme())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_meters, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the presenter.attach call in onViewCreated, giving one attach and one detach
        // per created view.
        presenter.detach()
    }

    /**
     * Stores the state first, so values outside 1 to 9 only update the stored state. Each branch
     * calls requireView, which throws IllegalStateException before onCreateView or after
     * onDestroyView. The pairs 7/6, 5/4 and 3/2 share a mask and differ in whether the refresh
     * spinner runs; 5 also keeps the action disabled while 4 enables it.
     */
    fun setState(state: Int) {
        this.state = state
        when (state) {
            // 237 sets bits 1, 4, 8, 32 and 64, leaving only the empty text flag true.
            7 -> {
                setViewsVisible(
                    this,
                    metersVisible = false,
                    emptyVisible = true,
                    actionVisible = false,
                    hideMask = 237
                )
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                    .isRefreshing = true
                actionView?.isEnabled = false
            }

            6 -> {
                setViewsVisible(
                    this,
                    metersVisible = false,
                    emptyVisible = true,
                    actionVisible = false,
                    hideMask = 237
                )
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                    .isRefreshing = false
                actionView?.isEnabled = false
            }

            // 177 sets bits 1, 16 and 32, so the messages, meters and action flags stay true and
            // showRefresh is true.
            5 -> {
                setViewsVisible(this, metersVisible = true, emptyVisible = false, actionVisible = true, hideMask = 177)
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                    .isRefreshing = true
                actionView?.isEnabled = false
            }

            4 -> {
                setViewsVisible(this, metersVisible = true, emptyVisible = false, actionVisible = true, hideMask = 177)
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                    .isRefreshing = false
                actionView?.isEnabled = true
            }

            // Same as 4, except that 145 clears bit 32, so showRefresh is false and the loader
            // gets true.
            8 -> {
                setViewsVisible(this, metersVisible = true, emptyVisible = false, actionVisible = true, hideMask = 145)
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                    .isRefreshing = false
                actionView?.isEnabled = true
            }

            3 -> {
                setViewsVisible(
                    this,
                    metersVisible = false,
                    emptyVisible = false,
                    actionVisible = false,
                    hideMask = 253
                )
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                    .isRefreshing = true
                actionView?.isEnabled = false
            }

            2 -> {
                setViewsVisible(
                    this,
                    metersVisible = false,
                    emptyVisible = false,
                    actionVisible = false,
                    hideMask = 253
                )
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                    .isRefreshing = false
                actionView?.isEnabled = false
            }

            // 161 sets only bits 1 and 32, so the messages flag stays true while the meters, empty
            // text and action flags are false through their arguments.
            9 -> {
                setViewsVisible(
                    this,
                    metersVisible = false,
                    emptyVisible = false,
                    actionVisible = false,
                    hideMask = 161
                )
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                    .isRefreshing = false
                actionView?.isEnabled = false
            }

            // 254 clears bit 1, so unlike every other mask here, the progress bar flag is true
            // while all content flags are false.
            1 -> {
                setViewsVisible(
                    this,
                    metersVisible = false,
                    emptyVisible = false,
                    actionVisible = false,
                    hideMask = 254
                )
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                    .isRefreshing = false
                actionView?.isEnabled = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Picks the menu id by hasReducedMeters; if no title is found, the toolbar keeps its
        // current title.
        val menuId = if (menuStorage.hasReducedMeters()) "reduced_meters" else "meters"
        val title = MenuStorage.findTitle(menuId, menuStorage.items)
        val hostActivity = activity as? MainActivity
        if (hostActivity != null) {
            title?.let { hostActivity.setToolbarTitle(it) }
            hostActivity.setTorchVisible(true)
        }
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        activity?.let { f1_2.e0(it, theme) }

        // The background uses the theme property through getTheme2, while the progress bar and
        // both adapters get the passed theme.
        val container = requireView().findViewById<RelativeLayout>(R.id.containerScreenVG)
        applyThemeToBackground(container, getTheme2())
        applyThemeToProgressBar(
            theme,
            requireView().findViewById<ProgressBar>(R.id.loaderProgressBar)
        )

        val messageList =
            requireView().findViewById<RecyclerView>(R.id.messagesRecyclerView).adapter as MessagesAdapter
        messageList.listener = theme
        // notifyDataSetChanged rebinds every row so that visible items pick up the new theme.
        messageList.notifyDataSetChanged()

        val meterList =
            requireView().findViewById<RecyclerView>(R.id.metersRecyclerView).adapter as MetersAdapter
        meterList.handler = theme
        meterList.notifyDataSetChanged()
    }

    /**
     * These getters use view?. and return null when there is no view, unlike the requireView calls
     * elsewhere.
     */
    override val messageTextView: TextView? get() = view?.findViewById(R.id.emptyTextView)

    override val globalErrorInternetConnectionView: GlobalErrorView? get() = view?.findViewById(R.id.errorInternetConnectionView)

    override val onClickRepeatAfterInternetConnectionError: () -> Unit get() = errorHandler

    override val progressBar: ProgressBar? get() = view?.findViewById(R.id.progressBar)

    /** The screen's current theme, handed to the adapters. */
    private fun getTheme2() = theme

    override fun showErrorInternetConnection() {
        // Among the content bits, 239 clears only bit 16, so the empty text flag alone stays true
        // before the base class handles the error.
        setViewsVisible(this, metersVisible = false, emptyVisible = true, actionVisible = false, hideMask = 239)
        super.showErrorInternetConnection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val provider = viewProvider
        actionView = provider?.invoke()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            .setOnRefreshListener { errorHandler.invoke() }

        val messageList = requireView().findViewById<RecyclerView>(R.id.messagesRecyclerView)
        messageList.layoutManager = LinearLayoutManager(messageList.context)
        // Messages start with a DefaultTheme; showMeters and onThemeChanged later swap in the
        // screen theme.
        messageList.adapter = MessagesAdapter().apply {
            listener = DefaultTheme()
        }

        val meterList = requireView().findViewById<RecyclerView>(R.id.metersRecyclerView)
        meterList.layoutManager = LinearLayoutManager(meterList.context)
        // Both adapters are installed here, before the load starts, because showMeters and
        // onThemeChanged cast them and would fail on a missing adapter.
        meterList.adapter = MetersAdapter(
            MetersActionHandler(this, 0),
            MetersActionHandler(this, 1)
        ).apply {
            handler = getTheme2()
        }

        actionView?.setOnClickListener {
            presenter.sendMeters()
        }
        // The loader overlay swallows clicks while it is shown
        requireView().findViewById<FrameLayout>(R.id.loader)
            .setOnClickListener { }

        // attach runs before setState(1) and the load request, so the presenter already has this
        // view when they run.
        presenter.attach(this)
        presenter.setState(1)
        presenter.safeSubscribe(
            presenter.buildRequest(),
            presenter::onMetersLoaded,
            presenter::onMetersError
        )
    }

    // Each set bit of hideMask makes the matching view fall back to its default visibility
    private fun setViewsVisible(
        fragment: MetersFragment,
        metersVisible: Boolean,
        emptyVisible: Boolean,
        actionVisible: Boolean,
        hideMask: Int
    ) {
        // Bits 1, 4, 8, 16 and 64 each clear one flag. Bit 32 works the other way and sets
        // showRefresh, and bits 2 and 128 are not read. For example, 177 (128+32+16+1) gives
        // showLoader false, showMessages true, meters and action as passed, empty false and
        // showRefresh true.
        val showLoader = (hideMask and 1) == 0
        val showMessages = (hideMask and 4) == 0
        val shouldShowMeters = metersVisible && ((hideMask and 8) == 0)
        val shouldShowEmpty = emptyVisible && ((hideMask and 16) == 0)
        val showRefresh = (hideMask and 32) != 0
        val shouldShowAction = actionVisible && ((hideMask and 64) == 0)
        val view = fragment.requireView()
        // The swipe layout always gets true, and the progress bar's third argument is always
        // false, whatever the mask.
        f1_2.i0(view.findViewById(R.id.progressBar), showLoader, false, 200)
        f1_2.i0(view.findViewById(R.id.swipeRefresh), true, false, 200)
        f1_2.i0(view.findViewById(R.id.messagesRecyclerView), showMessages, showMessages, 200)
        f1_2.i0(view.findViewById(R.id.metersRecyclerView), shouldShowMeters, shouldShowMeters, 200)
        f1_2.i0(view.findViewById(R.id.emptyTextView), shouldShowEmpty, shouldShowEmpty, 200)
        fragment.actionView?.let {
            f1_2.i0(it, shouldShowAction, shouldShowAction, 200)
        }
        // The loader overlay gets the inverse of showRefresh, so only a mask without bit 32, such
        // as 145, passes true here.
        f1_2.i0(view.findViewById(R.id.loader), !showRefresh, false, 200)
    }
}
