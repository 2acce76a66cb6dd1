/*
 * Shows one tab's list of passes and switches its swipe-refresh layout, list, empty label and
 * progress bar between numbered view states. onAttach builds the presenter from the app injector,
 * and onActivityCreated wires the refresh, list and action-view callbacks, attaches the presenter
 * and asks its pager for the first page. onCreate registers two local broadcast receivers for
 * pass-creation actions, and onDestroy unregisters them. onDestroyView detaches the presenter and
 * resets paging. Views are found through a per-instance id cache, which must be cleared whenever
 * the view hierarchy is destroyed.
 */
package pass.screens

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.selratra.ru.selratra.domain.models.pass.PassAction
import app.selratra.ru.selratra.domain.models.pass.PassType
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.view.PassListItemView
import Y0.BaseMainFragment
import app.selratra.util.FieldBinder
import receivers.ReceiverHolder as BroadcastHandler
import app.appeals.form.ClickDispatcher
import com.google.android.gms.internal.measurement.f1_2
import E4.RecyclerViewExtensions
import util.collections.setVisibleState
import repository.PassRepository
import app.prefs.SharedPreferencesManager
import app.selratra.pass.LoadPageAction
import app.selratra.pass.PassPresenter
import dialog.ActionReceiver
import appeals2.CallbackDispatcher as RefreshDispatcher
import services.OrganizationPresenter
import ru.selratra.sdk.uikit.thememanager.Theme
import app.selratra.state.PayloadParcelable
import app.selratra.state.SavedStateString
import app.pass.form.PassSheetArgs
import app.pass.form.PassArg
import app.selratra.ru.selratra.R

class PassListFragment() : BaseMainFragment() {
    private val viewCache = LinkedHashMap<Int, View?>()

    lateinit var presenter: PassPresenter
    /**
     * The tabs container sets this before the fragment is added: 1 for the active tab and 2 for
     * the passed tab. onActivityCreated turns it into the boolean listMode == 1 for the first page
     * load.
     */
    @JvmField var listMode = 1
    /**
     * Supplied by the tabs container. onActivityCreated invokes it and casts the result to View to
     * get the action view.
     */
    @JvmField var viewProvider: (() -> Any?)? = null
    @JvmField var actionView: View? = null

    override val titleResId: Int
        get() = R.string.pass_title

    /**
     * On a miss it searches the fragment's root view and caches only non-null results. A lookup
     * before the view exists, or for an id absent from the layout, returns null and is searched
     * again on the next call.
     */
    fun findViewCached(i: Int): View? {
        var view = this.viewCache.get(Integer.valueOf(i))
        if (view == null) {
            val view2 = this.view
            if (view2 != null) {
                view = view2.findViewById(i)
                if (view != null) {
                    this.viewCache.put(Integer.valueOf(i), view)
                    return view
                }
            }
            return null
        }
        return view
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The receivers are registered here and removed in onDestroy, not tied to the view.
        // Pass-creation broadcasts therefore still reach this fragment between onDestroyView and
        // onDestroy.
        this.passCreatedReceiver.callback = PassListCallback(this, 3)
        LocalBroadcastManager.getInstance(f1_2.u()).registerReceiver(
            this.passCreatedReceiver.receiver as ActionReceiver,
            IntentFilter("action_pass_creating")
        )

        this.transportCreatedReceiver.callback = PassListCallback(this, 4)
        LocalBroadcastManager.getInstance(f1_2.u()).registerReceiver(
            this.transportCreatedReceiver.receiver as ActionReceiver,
            IntentFilter("action_pass_creating_transport")
        )
    }

    val actionCallback: () -> Any?
        get() = this.actionLambda

    /**
     * The string is compared with the localized transport title. Only an exact match opens the
     * transport payload; any other string, including the visitor title, opens the visitor sheet.
     */
    fun startPassCreation(str: String){
        val intentConstant = when (str) {
            getString(PassType.transport.title) -> PayloadParcelable(SavedStateString(PassAction.Params.Type.transport))
            else -> PassSheetArgs(PassArg(PassAction.Params.Type.visitor))
        }

        BaseMainFragment.showArgHolder(this, intentConstant)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(R.layout.fragment_pass_list, viewGroup, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
        // A load that detach cancels leaves pagination closed; the reset reopens it, so the next
        // view loads the first page again.
        presenter.detach()
        presenter.page.reset()
    }

    fun clearFindViewByIdCache() {
        this.viewCache.clear()
    }

    /**
     * For example, state 1 passes flags 15 (1+2+4+8), so only the progress bar shows. States 2 and
     * 3 pass 22, which shows the empty label and hides the list. States 4 and 6 pass 26, which
     * shows the list and hides the label. State 5 passes 16, so refreshing is turned on and either
     * the list or the label shows, depending on whether the presenter has items.
     */
    fun onViewStateChanged(i: Int) {
        when (i) {
            1 -> updateViewState(this, false, false, 15)
            2 -> updateViewState(this, false, true, 22)
            3 -> updateViewState(this, false, true, 22)
            4 -> updateViewState(this, true, false, 26)
            5 -> {
                val empty = this.presenter.items.isEmpty()
                updateViewState(this, !empty, empty, 16)
            }
            6 -> updateViewState(this, true, false, 26)
        }
    }

    /**
     * The presenter is created here because it is lateinit and is read by onActivityCreated,
     * onViewStateChanged and onDestroyView.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val injector = (requireActivity().application as BaseApp).injector()
        this.sharedPreferencesManager = injector.tokenStore.get() as SharedPreferencesManager
        this.presenter = PassPresenter(injector.bonusStore.get() as OrganizationPresenter)
        PassRepository((injector.bonusStore.get() as OrganizationPresenter).repository.api)
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        val baseActivity = activity
        if (baseActivity != null) {
            f1_2.e0(baseActivity, theme)
        }
        (findViewCached(R.id.container) as RelativeLayout).setBackgroundColor(theme.getColor(requireContext()))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(f1_2.u()).unregisterReceiver(this.passCreatedReceiver.receiver as ActionReceiver)
        LocalBroadcastManager.getInstance(f1_2.u()).unregisterReceiver(this.transportCreatedReceiver.receiver as ActionReceiver)
    }

    override val progressBar: ProgressBar
        get() = findViewCached(R.id.progressBar) as ProgressBar

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        val swipeRefreshLayout = findViewCached(R.id.swipeRefresh) as SwipeRefreshLayout
        swipeRefreshLayout.setOnRefreshListener(RefreshDispatcher(5, this))

        // The list view callback is added to the inner list of the custom item view, not to the
        // item view itself.
        val itemsView = (findViewCached(R.id.passListItemView) as PassListItemView).listView

        RecyclerViewExtensions.addCallback(itemsView, PassListLambda(this, 2))

        val baseCallback = this.viewProvider
        // The click listener goes on the view from this first provider call. The post below goes
        // on the view from the second call.
        this.actionView = baseCallback?.invoke() as View?
        this.actionView?.setOnClickListener(ClickDispatcher(2, this))

        val unit = this.viewProvider
        this.actionView = unit?.invoke() as View?
        this.actionView?.post(VisibilityRunnable(this, false))

        val passPresenter = this.presenter
        // The presenter is attached before the first page request, so it already holds this
        // fragment when that load reports back.
        passPresenter.attach(this)

        val passPresenter2 = this.presenter
        // The request is handed to page.onAvailable rather than run directly. After the reset in
        // onDestroyView, this call loads again when the view is recreated.
        passPresenter2.page.onAvailable(LoadPageAction(passPresenter2, 1, listMode == 1, false))
    }

    /**
     * These are created at construction time, before onCreate sets their callbacks and registers
     * their receivers.
     */
    private val passCreatedReceiver = BroadcastHandler(20)
    private val transportCreatedReceiver = BroadcastHandler(23)
    private val listLambda = PassListLambda(this, 0)
    private val refreshListener = PassListCallback(this, 2)
    private val actionLambda = PassListLambda(this, 3)

    /**
     * The view state is applied through the fragment passed in, so every lookup goes through that
     * instance's view cache.
     */
    companion object {
        // Each set flag bit hides a view: 1 refresh layout, 2 refreshing, 4 list, 8 empty label, 16 progress
        fun updateViewState(k: PassListFragment, listVisible: Boolean, emptyVisible: Boolean, flags: Int) {
            var showList = listVisible
            var showEmpty = emptyVisible
            // A clear bit means the view is shown: with flags 16, the layout is enabled and
            // refreshing is on, while the progress bar is hidden.
            val enableRefresh: Boolean = ((flags and 1)) == 0
            val isRefreshing: Boolean = ((flags and 2)) == 0
            // The caller's listVisible and emptyVisible are only requests; bits 4 and 8 force them
            // off.
            if ((flags and 4) != 0) {
                showList = false
            }
            if ((flags and 8) != 0) {
                showEmpty = false
            }
            val enableProgress: Boolean = (flags and 16) == 0

            val refreshLayout: SwipeRefreshLayout =
                k.findViewCached(R.id.swipeRefresh) as SwipeRefreshLayout
            refreshLayout.setRefreshing(isRefreshing)

            val refreshLayout2: SwipeRefreshLayout =
                k.findViewCached(R.id.swipeRefresh) as SwipeRefreshLayout
            setVisibleState(refreshLayout2, enableRefresh, enableRefresh, 4)

            val itemsView: PassListItemView =
                k.findViewCached(R.id.passListItemView) as PassListItemView
            setVisibleState(itemsView, showList, showList, 4)

            val emptyLabel: TextView = k.findViewCached(R.id.emptyData) as TextView

            setVisibleState(emptyLabel, showEmpty, showEmpty, 4)

            val progressContainer: ProgressBar = k.findViewCached(R.id.progressBar) as ProgressBar

            // Unlike the other views, the progress bar is passed false as its second argument
            // whatever the flags are.
            setVisibleState(progressContainer, enableProgress, false, 4)
        }
    }
}
