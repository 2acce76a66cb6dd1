/*
 * Shows meter consumption history as two lists, history rows and consumption rows, alternated
 * through a state switcher. Above them sit a summary title and an optional error message. onAttach
 * builds the presenter from the meters interactor and two use cases. onViewCreated sets up both
 * adapters and the switcher, then attaches the presenter and starts loadData. showContent,
 * toggleLoadingViews and toggleRecyclerViews are public and update those views. Theme changes are
 * pushed into the switcher, the summary item and both adapters. When the fragment is shown again,
 * a pending reload flag on the use case triggers a retry.
 */
package meters3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import api.MetersApi
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.ui.chart.ChartAdapter as ConsumptionAdapter
import app.selratra.ru.selratra.presentation.ui.fragments.meters.history.adapter.CounterDataAdapter
import app.selratra.ru.selratra.presentation.ui.view.MessageView
import app.ui.TextValue as SelectableItem
import app.ui.ViewMode
import Y0.AppealView
import Y0.BaseMainFragment
import kotlin.jvm.functions.Function0 as ActionCallback
import com.google.android.gms.internal.measurement.f1_2
import mappers.ConsumptionMapper
import form.ClickHandler2
import form.DispatchingListener
import presentation.model.MessagePresentationModel
import ru.selratra.sdk.uikit.view.GlobalErrorView
import ru.selratra.sdk.uikit.view.SelectableItemView
import ru.selratra.sdk.uikit.view.SwitchableView
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.DefaultTheme
import ru.selratra.sdk.uikit.thememanager.Theme
import mapping.HistoryMapper as ProcessState

class MetersHistoryFragment: BaseMainFragment(), AppealView {

    /**
     * Assigned in onAttach; the view callbacks below all assume it is set.
     */
    lateinit var presenter: MetersHistoryPresenter

    /**
     * Read only in onViewCreated to set the switcher's visibility, so changing it later has no
     * effect until the view is recreated.
     */
    var stateVisible = false
    /**
     * Copied into presenter.isMonthly just before loadData, so it must be set before onViewCreated
     * runs.
     */
    var needsRefresh = false

    private val retryListener = HistoryYearSelectionFunction(this, 1)
    /**
     * Returned by onClickRepeatAfterInternetConnectionError, so each repeat tap calls
     * presenter.retry.
     */
    private val errorListener: () -> Unit = { presenter.retry() }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent = (requireActivity().application as BaseApp).appComponent
        sharedPreferencesManager = appComponent.sharedPreferencesManagerProvider.get()
        val metersInteractor = appComponent.metersInteractorProvider.get()
        val appContext = appComponent.context
        // Each use case gets its own MetersApi instance built with the same arguments.
        val metersUseCase = ProcessState(appContext, MetersApi(appContext, 5, false))
        val calcMetersUseCase = ConsumptionMapper(appContext, MetersApi(appContext, 5, false))
        presenter = MetersHistoryPresenter(
            metersInteractor,
            metersUseCase,
            calcMetersUseCase
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(resolveTheme())
    }

    fun showContent(
        summAllDate: String,
        recyclerViewData: ArrayList<Any>,
        listConsumptionData: ArrayList<out Any>,
        errorMessage: MessagePresentationModel?
    ) {
        // The amount is followed by the currency string; for example, "450.00" becomes "450.00 "
        // plus the consumption_rubles text.
        val summAllTitle = "$summAllDate ${getString(R.string.consumption_rubles)}"

        val summYearSelectionItem = SelectableItem(summAllTitle)
        val onYearSelection = HistoryYearSelectionFunction(this, 3)

        val summYearTitleView = requireView().findViewById<SelectableItemView>(R.id.fragmentSummYear).titleView
        f1_2.T(summYearTitleView, summAllTitle)
        // Tapping the title passes this item to HistoryYearSelectionFunction with selector 3.
        summYearTitleView.setOnClickListener(ClickHandler2(onYearSelection, summYearSelectionItem))

        (requireView().findViewById<RecyclerView>(R.id.historyRecyclerView).adapter as CounterDataAdapter)
            .setItems(recyclerViewData)

        (requireView().findViewById<RecyclerView>(R.id.consumptionRecyclerView).adapter as ConsumptionAdapter)
            .setItems(listConsumptionData)

        val errorView = requireView().findViewById<MessageView>(R.id.errorView)
        // The view is hidden first, so a message from an earlier call disappears when errorMessage
        // is null. Only a non-null message shows it again, and a null type is sent as "".
        errorView.visibility = View.GONE
        errorMessage?.apply {
            f1_2.j0(errorView, true, false, 4)
            errorView.show(
                text = text,
                title = title,
                typeCode = type ?: "",
                theme = this@MetersHistoryFragment.theme
            )
        }
    }


    /** The view found by id in this screen, or null before the view exists. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
        = inflater.inflate(R.layout.fragment_meters_history, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    /**
     * Nothing happens on hide. On show, the flag is read and then cleared before retry, so one set
     * flag causes exactly one reload.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            val metersInteractor = presenter.metersUseCase
            val needsCheck = metersInteractor.shouldReload
            metersInteractor.shouldReload = false
            if (needsCheck){
                presenter.retry()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(DispatchingListener(2, this))

        val historyRecyclerView = requireView().findViewById<RecyclerView>(R.id.historyRecyclerView)
        // Each list gets its own LinearLayoutManager, because a layout manager can serve only one
        // RecyclerView.
        historyRecyclerView.layoutManager = LinearLayoutManager(historyRecyclerView.context)
        val historyAdapter = CounterDataAdapter()
        historyAdapter.theme = DefaultTheme()
        historyAdapter.theme = theme
        historyRecyclerView.adapter = historyAdapter

        val consumptionRecyclerView = requireView().findViewById<RecyclerView>(R.id.consumptionRecyclerView)
        consumptionRecyclerView.layoutManager = LinearLayoutManager(consumptionRecyclerView.context)
        val consumptionAdapter = ConsumptionAdapter()
        // Both adapters take the fragment's current theme, and onThemeChanged later replaces it.
        consumptionAdapter.theme = theme
        consumptionRecyclerView.adapter = consumptionAdapter

        f1_2.j0(requireView().findViewById<SwitchableView>(R.id.stateSwitchableView), stateVisible, true, 4)

        val stateSwitchableView = requireView().findViewById<SwitchableView>(R.id.stateSwitchableView)
        // This local shadows the theme property inside the block below, so the switcher gets
        // resolveTheme's result.
        val theme = resolveTheme()

        val onStateChanged = HistoryYearSelectionFunction(this,0)
        val stateOne = ViewMode.LIST
        val stateTwo = ViewMode.CHARTS

        with(stateSwitchableView) {
            this.theme = theme
            this.stateOne = stateOne
            this.stateTwo = stateOne
            this.stateThree = stateTwo
            this.stateIcon.setImageResource(stateOne.iconResId)
            this.updateStateIcon()
            // The click listener wraps both the switcher and the selector-0 callback.
            this.container.setOnClickListener(ClickHandler2(this, onStateChanged, 17))
        }

        // Attaching comes before isMonthly is set and loadData runs, so the presenter has its view
        // when loading starts.
        presenter.attach(this)
        presenter.isMonthly = needsRefresh
        presenter.loadData()
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        val fragmentManager = activity
        if (fragmentManager != null) {
            f1_2.e0(fragmentManager, theme)
        }

        applyThemeToBackground(requireView().findViewById<ConstraintLayout>(R.id.containerScreenVG), theme)

        with(requireView().findViewById<SwitchableView>(R.id.stateSwitchableView)) {
            this.theme = theme
            // DarkTheme gets the dark shadow background, and every other theme gets the light one.
            this.outerContainer.setBackgroundResource(if (theme is DarkTheme) R.drawable.decoratable_with_shadow_background_dark else R.drawable.decoratable_with_shadow_background_light)
            this.updateStateIcon()
        }

        requireView().findViewById<SelectableItemView>(R.id.fragmentSummYear).bind(theme)

        with(requireView().findViewById<RecyclerView>(R.id.historyRecyclerView).adapter as CounterDataAdapter) {
            this.theme = theme
            // notifyDataSetChanged rebinds the visible rows so they pick up the new theme; setting
            // the field alone does not redraw them.
            this.notifyDataSetChanged()
        }

        with(requireView().findViewById<RecyclerView>(R.id.consumptionRecyclerView).adapter as ConsumptionAdapter) {
            this.theme = theme
            this.notifyDataSetChanged()
        }
    }

    override val messageTextView: TextView?
        get() = view?.findViewById<TextView>(R.id.emptyTextView)
    override val globalErrorInternetConnectionView: GlobalErrorView?
        get() = view?.findViewById<GlobalErrorView>(R.id.globalErrorView)
    override val onClickRepeatAfterInternetConnectionError: (() -> Any?)?
        get() = errorListener
    override val progressBar: ProgressBar?
        get() = view?.findViewById<ProgressBar>(R.id.progressBar)

    override fun showErrorInternetConnection() {
        // Only the swipe container stays shown; the progress bar, history and empty text are
        // hidden before the base error view appears.
        toggleLoadingViews(refresh = true)
        super.showErrorInternetConnection()
    }

    /**
     * Each flag maps to one view, and all four views are hidden by default. For example,
     * toggleLoadingViews(history = true) shows only the history scroll view.
     */
    fun toggleLoadingViews(
        progress: Boolean = false,
        refresh: Boolean = false,
        history: Boolean = false,
        messageText: Boolean = false
    ) {
        f1_2.i0(requireView().findViewById<ProgressBar>(R.id.progressBar), progress, false, 200L)
        f1_2.i0(requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh), refresh, false, 200L)
        f1_2.i0(requireView().findViewById<LinearLayout>(R.id.historyNestedScrollView), history, history, 200L)
        f1_2.i0(requireView().findViewById<TextView>(R.id.emptyTextView), messageText, messageText, 200L)
    }

    /**
     * Both lists are hidden unless their flag is true, so passing one flag switches the screen to
     * that list alone.
     */
    fun toggleRecyclerViews(
        recyclerViewHistory: Boolean = false,
        recyclerViewConsumption: Boolean = false,
    ) {
        f1_2.i0(requireView().findViewById<RecyclerView>(R.id.historyRecyclerView), recyclerViewHistory, recyclerViewHistory, 300L)
        f1_2.i0(requireView().findViewById<RecyclerView>(R.id.consumptionRecyclerView), recyclerViewConsumption, recyclerViewConsumption, 300L)
    }

    /** The screen's theme, under the name the Java callbacks read it by. */
    fun getAppTheme(): Theme = theme
}
