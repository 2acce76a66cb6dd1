/*
 * Fragment that shows one month's receipt details. It takes the year and month from its arguments,
 * titles the toolbar with the month name, and asks the presenter to load payments while a progress
 * bar replaces the content. onResume, swipe-to-refresh and the connection retry all reload through
 * updateToolbar, and isLoading blocks a second load until the presenter's callback clears it. The
 * presenter is attached in onActivityCreated and detached in onDestroyView, and the view cache is
 * emptied at the same point. A 404 tied to a push notification opens that notification's details
 * instead and finishes the activity.
 */
package receipts2

import Y0.AppealView
import Y0.BaseMainFragment
import util.collections.setVisibleOrGone
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.fcm.Push
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity
import app.selratra.ru.selratra.presentation.ui.view.PaymentInvoiceView
import app.selratra.ru.selratra.presentation.ui.view.ReceiptDetailsColumnCardView
import app.selratra.ru.selratra.presentation.ui.view.WarningInfoColumnView
import com.google.android.gms.internal.measurement.f1_2
import dialog.ArgsHolder
import ru.selratra.sdk.uikit.thememanager.Theme
import notificationdetails.NotificationDetailsArgs
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.GlobalErrorView
import java.net.HttpURLConnection

class ReceiptsView : BaseMainFragment(), AppealView {
    /**
     * Set in onAttach; any use before then throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: ReceiptsPresenter

    /**
     * True from the start of loadPayments until its completion callback runs.
     */
    internal var isLoading = false
    internal var isScreenVisible = false

    // Views looked up by id, cleared when the view is destroyed
    val viewCache = LinkedHashMap<Int, View>()

    /**
     * getMonthTitle needs month from 1 up to the size of the months array. The default -1, or 0
     * when the argument is missing, makes months[month - 1] throw.
     */
    @JvmField
    internal var year: Int = -1
    @JvmField
    internal var month: Int = -1

    /** Set once any info block (invoice, summary, alerts) was filled; shows the info container. */
    @JvmField
    var hasInfo = false

    /** Argument IS_REQUIRE_OPEN_PAY: the pay form opens by itself once the details are shown. */
    @JvmField
    val requireOpenPay: Lazy<Boolean> = lazy(ReceiptActionLambda(this, 1) as () -> Boolean)

    /** True once the pay form was opened by itself, so a reload does not open it again. */
    @JvmField
    var payOpened = false

    private val errorViewLazy: Lazy<GlobalErrorView?> = lazy {
        globalErrorInternetConnectionView
    }

    /**
     * Reads the "PUSH" argument once; it is null when there are no arguments or no such entry.
     */
    private val pushLazy: Lazy<Push?> = lazy {
        arguments?.getSerializable("PUSH") as Push?
    }

    /**
     * Retrying after a connection error reruns updateToolbar, which reloads only when no load is
     * running.
     */
    private val retryAction: () -> Unit = {
        updateToolbar()
    }

    /**
     * The activity's application must be a BaseApp, or the cast throws. The presenter comes from
     * the application component before any view exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val applicationComponent =
            (requireActivity().application as BaseApp).component
        sharedPreferencesManager = applicationComponent.tokenStore.get()
        presenter = applicationComponent.createCheckoutInteractor()
    }

    /**
     * For example, month 3 picks months[2], giving that name, a space, then the year.
     */
    fun getMonthTitle(): String {
        val months = resources.getStringArray(R.array.months)
        val monthName = months[month - 1]
        return "$monthName $year"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, year and month keep -1; when arguments exist but lack a key, getInt
        // returns 0.
        arguments?.let {
            year = it.getInt("YEAR")
            month = it.getInt("MONTH")
        }
    }


    /**
     * Returns true only when the code was handled here, which is a 404 on a screen opened from a
     * push. Any other code returns false and is left to the caller.
     */
    fun handleErrorCode(
        statusCode: Int
    ): Boolean {

        // A null notification id becomes the text "null" through toString on a nullable value.
        if (statusCode == HttpURLConnection.HTTP_NOT_FOUND && pushLazy.value != null) {
            showScreen(
                ArgsHolder(
                    9,
                    NotificationDetailsArgs(null, null,
                        pushLazy.value?.notificationId.toString(),
                    )
                )
            )
            // Finishes the activity once the details screen has been requested, so this screen
            // does not stay behind it.
            requireActivity().finish()
            return true
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_receipt_details_main, container, false)
    }

    /**
     * The progress bar and the content and pay button show in opposite states. The view must
     * exist: a null lookup fails the non-null casts.
     */
    fun showLoading(loading: Boolean) {
        val progressBar = findCachedViewById(R.id.details_receipt_progress_bar) as ProgressBar
        progressBar.setVisibleOrGone(loading)
        val contentLayout = findCachedViewById(R.id.details_receipt_content_swipe_refresh) as SwipeRefreshLayout
        contentLayout.setVisibleOrGone(!loading)
        val payContainer = findCachedViewById(R.id.details_receipt_container_pay_button) as FrameLayout
        payContainer.setVisibleOrGone(!loading)
    }

    /** The total block in the theme's colours: its background, title and sum. */
    fun applyTotalTheme(theme: Theme) {
        (findCachedViewById(R.id.receiptDetailsTotal) as LinearLayout)
            .setBackgroundColor(theme.containerColor(requireContext()))
        (findCachedViewById(R.id.receiptDetailsTotalTitle) as TextView)
            .setTextColor(theme.secondaryTextColor(requireContext()))
        (findCachedViewById(R.id.receiptDetailsTotalValue) as TextView)
            .setTextColor(theme.primaryTextColor(requireContext()))
    }

    fun applyThemeColors(theme: Theme) {
        val primaryTextColor = theme.textColor(requireContext())
        (findCachedViewById(R.id.tvAppeal) as TextView).setTextColor(primaryTextColor)
        (findCachedViewById(R.id.tvAppealStatus) as TextView).setTextColor(primaryTextColor)
        val backgroundColor = theme.backgroundColor(requireContext())
        // The !! throws if the separator is absent from the current view.
        findCachedViewById(R.id.appealSeparator)!!.setBackgroundColor(backgroundColor)
    }

    /**
     * Detaching stops presenter callbacks into a dead view. Clearing the cache stops stale view
     * references from being reused after the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
        clearViewCache()
    }

    override fun onResume() {
        super.onResume()
        updateToolbar()
    }


    /**
     * Sets the title first, then starts a load only when none is running. It also hides the
     * connection error view when that load starts.
     */
    override fun updateToolbar() {
        super.updateToolbar()
        val activity = activity
        if (activity is MainActivity) {
            activity.setToolbarTitle(getMonthTitle())
        }
        if (shouldLoadData) {
            val presenter = presenter
            // isLoading is set before the call, so another updateToolbar meanwhile does not start
            // a second load. The safe call skips the spinner when the presenter has no view.
            isLoading = true; (presenter.view as ReceiptsView?)?.showLoading(true)
            presenter.loadPayments(year, month) {
                // The completion callback clears isLoading and hides the spinner, which lets the
                // next refresh load again.
                isLoading = false; (presenter.view as ReceiptsView?)?.showLoading(false)
            }
            globalErrorInternetConnectionView?.visibility = View.GONE
        }
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        activity?.let { f1_2.e0(it, theme) }
        // Each themed block is looked up through the cache, so the views must already exist when
        // the theme arrives.
        applyThemeToBackground(findCachedViewById(R.id.containerScreenVG) as RelativeLayout, theme)
        (findCachedViewById(R.id.appTopBarView) as AppTopBarView).applyTheme(theme)
        (findCachedViewById(R.id.arsContainer) as LinearLayout)
            .setBackgroundColor(theme.containerColor(requireContext()))
        (findCachedViewById(R.id.paymentInvoiceView) as PaymentInvoiceView).applyTheme(theme)
        (findCachedViewById(R.id.rvAlertContainer) as WarningInfoColumnView).applyTheme(theme)
        (findCachedViewById(R.id.paymentInvoiceView) as PaymentInvoiceView).applyTheme(theme)
        (findCachedViewById(R.id.receiptDetailsCardView) as ReceiptDetailsColumnCardView)
            .applyTheme(theme)

        applyThemeColors(theme)
        applyThemeToBackground(
            findCachedViewById(R.id.details_receipt_container_pay_button) as FrameLayout,
            theme,
        )
        f1_2.b0(findCachedViewById(R.id.details_receipt_pay_button) as AppCompatButton, theme)
    }

    /**
     * Listeners are wired before the presenter is attached, so results that reach the view find
     * its controls already set up.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (findCachedViewById(R.id.appTopBarView) as AppTopBarView).updateToolbar(
            title = getMonthTitle()
        ) {
            // The top bar back action goes back: to the receipts list in a tab, out of the activity when opened alone.
            requireActivity().onBackPressed()
        }
        (findCachedViewById(R.id.details_receipt_pay_button) as AppCompatButton).setOnClickListener {
            // Paying is left entirely to the presenter.
            presenter.payForPayment()
        }

        (findCachedViewById(R.id.details_receipt_content_swipe_refresh) as SwipeRefreshLayout).setOnRefreshListener {
            updateToolbar()
        }
        // Attaching last pairs with the detach in onDestroyView.
        presenter.attach(this)
    }

    /**
     * Caches only successful lookups. A miss, whether no view yet or no such id, returns null
     * without caching, so a later call searches again.
     */
    fun findCachedViewById(id: Int): View? {
        val cached = viewCache[id]
        if (cached == null) {
            val found = view?.findViewById<View>(id) ?: return null
            viewCache[id] = found
            return found
        }
        return cached
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Resolved through the cache, so it is null before the view exists or after it is destroyed.
     */
    override val globalErrorInternetConnectionView: GlobalErrorView? get() {
        return findCachedViewById(R.id.global_error_view) as GlobalErrorView?
    }

    override val onClickRepeatAfterInternetConnectionError: (() -> Any?)? get() {
        return retryAction
    }

    /**
     * Nullable cast, so this returns null instead of throwing when the view is absent.
     */
    override val progressBar: ProgressBar? get() {
        return findCachedViewById(R.id.details_receipt_progress_bar) as ProgressBar?
    }

    /** A load is started only when none is running. */
    private val shouldLoadData: Boolean
        get() = !isLoading

    /** The screen's theme, under the name the Java callbacks read it by. */
    fun getAppTheme(): Theme = theme
}
