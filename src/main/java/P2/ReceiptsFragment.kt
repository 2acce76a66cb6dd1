/*
 * Shows a receipts screen in a fragment: onAttach builds a ReceiptsPresenter from dependencies
 * held by the application, onViewCreated wires the refresh and year-selector listeners, attaches
 * the presenter and asks it to load, and displayReceipts turns a ReceiptList into the payment
 * panel, alerts, year selector, receipt cards and empty message. Every view lookup goes through
 * findViewByIdCached, whose map is cleared in onDestroyView together with detaching the presenter.
 * onThemeChanged re-themes the same views and the cards already in the list adapter. The companion
 * helpers switch between content, progress and year-selector visibility and search a list for a
 * receipt by title.
 */
package P2

import app.flavor.LambdaDispatcher as FlavorActionHandler
import app.flavor.SwitchFunction as FragmentCallback

import util.collections.showMessage

import app.selratra.flow.ViewClickListener

import marketplace.fragments.RefreshCallback

import Y0.AppealView
import Y0.BaseMainFragment

import util.collections.setViewVisibility

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptAction
import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptList
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity
import app.selratra.ru.selratra.presentation.ui.view.PaymentInvoiceView
import app.selratra.ru.selratra.presentation.ui.view.ReceiptsColumnCardView
import app.selratra.ru.selratra.presentation.ui.view.WarningInfoColumnView

import com.google.android.gms.internal.measurement.f1_2

import form.Action
import form.Action2
import form.Alert
import form.Card
import form.Dictionary
import form.SizedStatus
import form.ThemedValue
import form.Warning
import form.ClickHandler2 as YearClickListener
import P2.ReceiptViewUpdater as ReceiptsFragmentAction

import ru.selratra.sdk.uikit.thememanager.Theme

import app.ui.TextValue

import payments.ConfigSource

import kotlin.jvm.functions.Function0 as ActionCallback
import kotlin.jvm.functions.Function1 as ValueCallback

import app.selratra.menu.MenuStorage

import ru.selratra.sdk.uikit.view.GlobalErrorView
import ru.selratra.sdk.uikit.view.SelectableItemView

import services.ReceiptsService
import services.WalletPresenter

import app.prefs.SharedPreferencesManager

class ReceiptsFragment() : BaseMainFragment(), AppealView {
    /**
     * Assigned in onAttach, so calling getPresenter or any method that uses it before attachment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: ReceiptsPresenter
    /**
     * Maps a view id to the view found for it; only non-null results are stored, and the map is
     * emptied when the view is destroyed so a later view hierarchy is not served stale views.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    private lateinit var menuStorage: MenuStorage
    val clickHandler = ReceiptsFragmentAction(this, 2)
    /**
     * Created once and handed out by onClickRepeatAfterInternetConnectionError, so every caller
     * gets the same instance.
     */
    private val errorCallback = FragmentCallback(19, this, false) as () -> Any?

    companion object {
        // Both optional flags have defaults, so setContentVisibility(this, true) shows content
        // with no progress bar and lets the year selector appear if a year exists.
        fun setContentVisibility(
            fragment: ReceiptsFragment,
            showContent: Boolean,
            showYearSelector: Boolean = true,
            showProgress: Boolean = false
        ) {
            f1_2.j0(fragment.findViewByIdCached(2131297227) as SwipeRefreshLayout, true, true, 4)

            f1_2.j0(fragment.findViewByIdCached(2131297226) as NestedScrollView, showContent, showContent, 4)

            f1_2.j0(fragment.findViewByIdCached(2131297229) as ProgressBar, showProgress, false, 4)

            // The year selector is only shown when the presenter has a selected year
            val yearVisible = if (showYearSelector) {
                var year: String? = null
                // The year is read right after applyFormatter returns, so only a value delivered
                // during that call makes the selector visible.
                fragment.presenter.applyFormatter { year = it as String? }
                year != null
            } else {
                false
            }

            val yearSelector = fragment.findViewByIdCached(2131297512) as SelectableItemView
            setViewVisibility(yearSelector, yearVisible, false, 4)
        }

        @JvmStatic
        inline fun findReceiptByTitle(
            receiptList: ReceiptList,
            titleKey: String,
            callback: (Any?) -> Unit
        ) {
            // Only the first receipt whose title equals titleKey is passed on; when receipts is
            // null or nothing matches, the callback is not called.
            run {
                val list = receiptList.receipts
                if (list != null) {
                    val card = list.firstOrNull { it.title == titleKey }
                    if (card != null) callback.invoke(card)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The application must be a BaseApp; otherwise the cast throws and no presenter is
        // created.
        val app = requireActivity().application as BaseApp
        val deps = app.getImageLoader()

        sharedPreferencesManager = deps.tokenStore.get() as SharedPreferencesManager
        presenter = ReceiptsPresenter(
            deps.statsStore.get() as ReceiptsService,
            deps.statsRepository.get() as WalletPresenter,
            deps.localeProvider.get() as ConfigSource
        )

        menuStorage = deps.clock.get() as MenuStorage
    }

    fun getPresenter(): ReceiptsPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(resolveTheme())
    }

    /**
     * Shows the content area and the message text while forcing the year selector hidden,
     * regardless of any selected year.
     */
    fun showEmptyState() {
        setContentVisibility(this, true)

        f1_2.j0(findViewByIdCached(2131297228) as TextView, true, true, 4)

        val yearSelector = findViewByIdCached(2131297512) as SelectableItemView
        setViewVisibility(yearSelector, false, false, 4)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(2131492992, container, false)

    /**
     * With shouldHide true, content is hidden and the progress bar shown; the year selector may
     * still be shown, but only if its value text is non-empty, e.g. an empty value keeps it
     * hidden.
     */
    fun refreshYearSelection(shouldHide: Boolean) {
        val yearSelector = findViewByIdCached(2131297512) as SelectableItemView
        val title = yearSelector.valueTV.text
        setContentVisibility(this, !shouldHide, title.isNotEmpty(), shouldHide)
    }

    fun displayReceipts(content: ReceiptList) {
        val cta = findViewByIdCached(2131297149) as PaymentInvoiceView
        // The payment view starts hidden and is bound and shown again only when the list carries
        // info.
        setViewVisibility(cta, false, false, 4)

        content.info?.let { info ->
            val viewModel = ThemedValue(
                info.totalPayAmount.title,
                info.totalPayAmount.value,
                info.getActionPaymentsPayForm()?.title,
                null,
                resolveTheme()
            )
            cta.bind(viewModel, ReceiptPaymentHandler(content, this) as (ThemedValue) -> Unit)
            setViewVisibility(cta, true, false, 4)
        }

        val warningsView = findViewByIdCached(2131297011) as WarningInfoColumnView
        val alerts = content.info?.alerts
        // Hidden first so that a list without alerts leaves no alerts from an earlier call
        // visible.
        warningsView.visibility = View.GONE
        alerts?.let {
            f1_2.j0(warningsView, true, false, 4)
            val currentTheme = resolveTheme()
            val items = ArrayList<Any>(it.size)
            var index = 0
            val size = it.size

            while (index < size) {
                val alert = it[index]
                val text = alert.text
                // Status text is mapped to a level: "error" gives 1, "warning" gives 2, and any
                // other value, such as "info", falls back to 1 like an error.
                val level = when (alert.status) {
                    "error" -> 1
                    "warning" -> 2
                    else -> 1
                }
                items.add(Alert(level, text, currentTheme))
                index++
            }

            warningsView.setItems(items, Action.RECEIPTS)
            // A non-null but empty alerts list ends with the warnings view hidden again.
            f1_2.j0(warningsView, alerts.isNotEmpty(), false, 4)
        }

        updateInfoVisibility(content)

        // === найти yearSelector ===
        val yearCard = findViewByIdCached(2131297512) as SelectableItemView
        // Same year lookup as in setContentVisibility; the selector is shown and given a click
        // listener only when a year is available during the applyFormatter call.
        var yearInfo: String? = null
        presenter.applyFormatter { yearInfo = it as String? }
        yearCard.visibility = View.GONE
        yearInfo?.let {
            f1_2.j0(yearCard, true, false, 4)
            val text = TextValue(it)
            val handler = ReceiptsFragmentAction(this, 0)
            val valueView = yearCard.valueTV
            f1_2.T(valueView, it)
            valueView.setOnClickListener(YearClickListener(handler, text))
        }


        val receiptsView = findViewByIdCached(2131297217) as ReceiptsColumnCardView
        val receipts = content.receipts
        receiptsView.visibility = View.GONE
        receipts?.let {
            f1_2.j0(receiptsView, true, false, 4)

            receiptsView.onClick = ReceiptPaymentHandler(this, content) as ValueCallback<Any?, Any?>

            receiptsView.onClickAction = FlavorActionHandler(this, content, 15, false) as kotlin.jvm.functions.Function2<Any?, Any?, Any?>

            val currentTheme = resolveTheme()
            val items = ArrayList<Card>(it.size)

            for (receipt in it) {
                // A missing status becomes a null SizedStatus rather than skipping the card.
                val sizedStatus = receipt.status?.let { status ->
                    SizedStatus(status.value, status.status)
                }

                val cards = receipt.dictionary.map {
                    // Entries without a title get an empty string so each Dictionary always has a
                    // title.
                    Dictionary(it.title ?: "", it.value)
                }

                val warnings = receipt.alerts.map {
                    Warning(it.text, it.status)
                }

                // Only actions whose actionInfo is in ReceiptAction.Info.typesForReceiptCard are
                // put on a card; others are dropped.
                val actions = receipt.actions
                    .filter { it.actionInfo in ReceiptAction.Info.typesForReceiptCard }
                    .map { Action2(it.actionInfo, it.title) }

                items.add(
                    Card(
                        receipt.title,
                        sizedStatus,
                        ArrayList(cards),
                        ArrayList(warnings),
                        ArrayList(actions),
                        currentTheme
                    )
                )
            }

            val adapter = receiptsView.adapter
            val targetList = adapter.items

            // The adapter's own list is replaced in place and then the whole list is redrawn, so
            // the adapter holds exactly the cards from this call.
            targetList.clear()
            targetList.addAll(items)

            adapter.notifyDataSetChanged()

            val hasItems = items.isNotEmpty()
            // An empty receipts list leaves the receipts view hidden.
            f1_2.j0(receiptsView, hasItems, hasItems, 4)
        }

        // === найти emptyMessage ===
        val emptyView = findViewByIdCached(2131297228) as TextView
        val message = content.emptyMessage
        emptyView.visibility = View.GONE
        message?.let {
            f1_2.j0(emptyView, true, false, 4)
            // Title and description are joined with a line break into one text.
            emptyView.text = "${message.title}\n${message.description}"
        }


        // Called last so that the content area is shown only after every section has been filled.
        setContentVisibility(this, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is detached before the view cache is emptied, matching the attach made in
        // onViewCreated.
        presenter.detach()
        clearCache()
    }

    override fun onResume() {
        super.onResume()

        // The toolbar title is changed only when menu storage has a title for "receipts" and the
        // host activity is a MainActivity.
        val savedTitle = MenuStorage.getTitle("receipts", menuStorage.menu)
        savedTitle?.let {
            val hostActivity = activity as? MainActivity
            hostActivity?.setToolbarTitle(it)
        }
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)

        activity?.let { f1_2.e0(it, theme) }

        val container = findViewByIdCached(2131296549) as ConstraintLayout
        applyThemeToBackground(container, this.theme)

        val panel = findViewByIdCached(2131296520) as LinearLayout
        val colorToUse = theme.colorOf(requireContext())
        panel.setBackgroundColor(colorToUse)

        val outputCard = findViewByIdCached(2131297512) as SelectableItemView
        outputCard.bind(theme)

        val list = findViewByIdCached(2131297217) as ReceiptsColumnCardView
        val adapter = list.adapter

        // Every adapter item is cast to Card; displayReceipts only adds Card objects, and the
        // theme is set on each before one full redraw.
        for (item in adapter.items) {
            (item as Card).theme = theme
        }
        adapter.notifyDataSetChanged()

        val ctaView = findViewByIdCached(2131297149) as PaymentInvoiceView
        ctaView.applyTheme(theme)
    }

    override fun clearCache() {
        viewCache.clear()
    }

    override val messageTextView: TextView? get() {
        return findViewByIdCached(2131297228) as TextView?
    }

    override val globalErrorInternetConnectionView: GlobalErrorView? get() {
        return findViewByIdCached(2131296801) as GlobalErrorView?
    }

    override val onClickRepeatAfterInternetConnectionError: (() -> Any?)? get() = errorCallback


    override val progressBar: ProgressBar? get() {
        return findViewByIdCached(2131297229) as ProgressBar?
    }

    /**
     * Falls back to a plain message when the error view is not found, for example while the
     * fragment has no view.
     */
    override fun showErrorInternetConnection() {
        val errorCard = globalErrorInternetConnectionView
        if (errorCard != null) {
            f1_2.j0(errorCard, true, false, 4)
            errorCard.bindError(FlavorActionHandler(16, errorCard, this) as () -> Unit)
        } else {
            showMessage(2131820840)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val refreshLayout: SwipeRefreshLayout =
            findViewByIdCached(2131297227) as SwipeRefreshLayout
        // A pull to refresh runs a new RefreshCallback each time.
        refreshLayout.setOnRefreshListener { RefreshCallback(12, this).execute() }


        val yearSelector = findViewByIdCached(2131297512) as SelectableItemView
        yearSelector.setOnClickListener(ViewClickListener(9, this))

        // Called with null so the info panel starts hidden until a list arrives.
        updateInfoVisibility(null)

        // The presenter is attached to this fragment before load is requested.
        presenter.attach(this)
        presenter.load()
    }

    /**
     * Returns null when the fragment has no view yet or the id is not in its layout; in those
     * cases nothing is cached, so a later call looks the id up again.
     */
    fun findViewByIdCached(resId: Int): View? {
        val cachedView = viewCache[resId]
        if (cachedView != null) return cachedView

        val containerView = view ?: return null
        val foundView = containerView.findViewById<View?>(resId)
        if (foundView != null) {
            viewCache[resId] = foundView
        }

        return foundView
    }

    /**
     * The info panel is shown when there is a total pay amount or at least one alert, e.g. a list
     * with info but no amount and an empty alerts list keeps it hidden.
     */
    fun updateInfoVisibility(content: ReceiptList?) {
        val info = content?.info

        val hasPrice = info?.totalPayAmount != null
        val hasAlerts = info?.alerts?.isNotEmpty() == true
        val shouldShow = hasPrice || hasAlerts

        val container = findViewByIdCached(2131296520) as LinearLayout
        setViewVisibility(container, shouldShow, shouldShow, 4)
    }
}
