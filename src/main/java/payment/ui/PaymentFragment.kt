/*
 * Shows one payment and lets the user pay it or ask for supporting documents by e-mail. onAttach
 * builds a PaymentsPresenter from the application's DI component. onActivityCreated wires the
 * toolbar, sum field, pull-to-refresh and buttons, then attaches the presenter and requests the
 * payment named in the NotificationPayload argument. The presenter calls back into the show* and
 * set*Loading methods to fill rows and toggle button progress. The pay button is either this
 * screen's own container or a view from payButtonProvider, chosen by isPayButtonAllowed. The
 * presenter is detached in onDestroyView and attached again if the view is recreated.
 */
package payment.ui

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity
import app.selratra.ru.selratra.presentation.ui.view.InsuranceCardView
import app.selratra.ru.selratra.presentation.ui.view.OfferListView
import Y0.AppealView
import Y0.BaseMainFragment
import com.google.android.gms.internal.measurement.f1_2
import dialogs.ListDialogFragment
import util.collections.hideButtonProgress
import util.collections.localize
import util.collections.showButtonProgress
import util.collections.showMessage
import app.flavor.AppUtils as DataUtils
import kotlinx.android.synthetic.main.fragment_payment.*
import kotlinx.android.synthetic.main.fragment_payment.view.*
import app.selratra.menu.MenuStorage
import ru.selratra.sdk.uikit.view.GlobalErrorView
import app.attach.sheets.ListDialogArgs
import app.attach.sheets.SelectableItem
import text.filter.DecimalInputFilter
import ru.selratra.sdk.uikit.thememanager.Theme
import util.collections.setVisible

class PaymentFragment : BaseMainFragment(), AppealView {

    /** The view found by id in this screen, or null before the view exists. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Keeps the in-screen pay button and any externally provided one in the same enabled state, so
     * the presenter needs only one call.
     */
    fun setPayButtonEnabled(enabled: Boolean) {
        payment_pay_button.isEnabled = enabled
        payButtonProvider?.invoke()?.isEnabled = enabled
    }

    override val messageTextView: TextView? get() = message_tv

    override val globalErrorInternetConnectionView: GlobalErrorView? get() =
        global_error_internet_connection_view

    /**
     * A retry after a connection error reloads the payment with enabled passed as false, whatever
     * arg.enabled holds.
     */
    override val onClickRepeatAfterInternetConnectionError: () -> Unit get() = retryAction

    override val progressBar: ProgressBar? get() = payment_progress_bar

    /**
     * The pay area is hidden first. If the layout has a global error view, it is passed to the
     * f1_2.j0 helper with true, and its retry callback passes false to the same helper before
     * running the retry action. If the layout has no such view, a plain message is shown instead.
     */
    override fun showErrorInternetConnection() {
        updatePayContainer(false)
        globalErrorInternetConnectionView?.let { globalErrorView ->
            f1_2.j0(globalErrorView, true, false, 4)
            globalErrorView.bindError {
                f1_2.j0(globalErrorView, false, false, 4)
                onClickRepeatAfterInternetConnectionError()
            }
        } ?: run {
            showMessage(R.string.internet_connection_error_message)
        }
    }

    lateinit var presenter: PaymentsPresenter

    /**
     * Dependencies are set here, before any view callback, because onActivityCreated, onStart and
     * retryAction all use the lateinit presenter and menuStorage.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app = (requireActivity().application as BaseApp).diComponent
        sharedPreferencesManager = app.tokenStore.get()
        presenter = PaymentsPresenter(
            app.statsRepository.get(),
            app.balanceStore.get(),
            app.localeProvider.get()
        )
        menuStorage = app.clock.get()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with presenter.attach in onActivityCreated; the same presenter instance is
        // reattached if the view is created again.
        presenter.detach()
    }

    lateinit var menuStorage: MenuStorage

    val arg: NotificationPayload by lazy {
        // Read once, on first access, from the "ARG_VALUE" parcelable; the non-null cast throws if
        // the argument is absent.
        arguments?.getParcelable<NotificationPayload>("ARG_VALUE") as NotificationPayload
    }

    // Reloads the payment after a connection error
    private val retryAction: () -> Unit = {
        presenter.getPayment(arg.payment, false)
    }

    /**
     * A missing "payment" menu entry gives "". The menu title is returned only when arg.enabled is
     * false: enabled gives "", and disabled with a title "Payment" gives "Payment".
     */
    private fun getPaymentTitle(): String {
        val paymentTitle = MenuStorage.getTitle("payment", menuStorage.items) ?: ""
        return if (arg.enabled) {
            ""
        } else {
            paymentTitle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        appTopBarView.updateToolbar(
            title = getPaymentTitle(),
            onAction = {
                requireActivity().onBackPressed()
            }
        )

        // The top bar is shown only when this screen owns the pay button.
        appTopBarView.isVisible = isPayButtonAllowed

        sumInput.apply {
            input.apply {
                // Only signed decimal numbers can be typed. A null transformationMethod shows the
                // digits as plain text.
                filters = arrayOf(DecimalInputFilter(1))
                imeOptions = EditorInfo.IME_ACTION_UNSPECIFIED
                inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or
                        InputType.TYPE_NUMBER_FLAG_SIGNED
                transformationMethod = null
            }
        }

        payment_content_swipe_refresh.apply {
            // Pull-to-refresh exists only in enabled mode, and it reloads with the same payment
            // and flag.
            isEnabled = arg.enabled
            setOnRefreshListener {
                presenter.getPayment(
                    arg.payment,
                    arg.enabled
                )
            }
        }

        // One listener is shared by both possible pay buttons, so either one triggers
        // presenter.pay().
        val payClickListener = View.OnClickListener { presenter.pay() }

        payment_pay_button.setOnClickListener(payClickListener)

        payButtonProvider?.let {
            val button = it.invoke()
            // Only a Button gets the localized label; any other provided View just receives the
            // click listener.
            if (button is Button) {
                button.text = getString(R.string.button_pay)
            }
            button.setOnClickListener(payClickListener)
        }

        // The pay area is visible before the first load; showProgress hides it while loading.
        updatePayContainer(true)

        payment_send_email_button.setOnClickListener {
            // Without a loaded payment that has a form account, the click does nothing.
            val payment = (presenter.currentPayment ?: return@setOnClickListener)
            val id = (payment.form?.account ?: return@setOnClickListener)
            presenter.getSupportingInformation(id)
        }

        // Attach comes before getPayment so the first result has a view to reach.
        presenter.attach(this)

        presenter.getPayment(arg.payment, arg.enabled)
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        activity?.let { f1_2.e0(it, theme) }

        // The two background containers use the fragment's theme property, while the rows below
        // use the theme passed in.
        applyThemeToBackground(containerScreenVG, this.theme)
        applyThemeToBackground(payment_container_pay_button, this.theme)

        appTopBarView.applyTheme(theme)
        sumInput.applyTheme(theme)
        sumKeyValue.applyTheme(theme)
        periodKeyValue.applyTheme(theme)
        totalKeyValue.applyTheme(theme)
        commissionKeyValue.applyTheme(theme)
        surchargeKeyValue.applyTheme(theme)
        paymentReturnDate.applyTheme(theme)
        paymentReturn.applyTheme(theme)
        f1_2.b0(payment_pay_button, theme)
        // Theming the e-mail button may throw; the exception is swallowed so the rest of the
        // theming still runs.
        try {
            applyThemeToBackground(payment_send_email_button, theme)
        } catch (e: Exception) {
            // theming of the e-mail button is optional, failures are ignored
        }
        insuranceCardView.applyTheme(theme)
    }

    /**
     * Must be set by the host before the view is created, since onActivityCreated and
     * updatePayContainer read it.
     */
    @JvmField
    var isPayButtonAllowed: Boolean = true

    // Pay button placed outside of this screen, used when isPayButtonAllowed is false
    var payButtonProvider: (() -> View)? =
        null

    @JvmField
    var emptyStateProvider: (() -> View?)? =
        null

    /**
     * Only when the base reports the screen as already created does onStart reload (with enabled
     * false) and clear a stale connection error, so the first start does not load twice after
     * onActivityCreated.
     */
    override fun onStart() {
        super.onStart()
        val title = getPaymentTitle()
        (activity as? MainActivity)?.setToolbarTitle(title)
        if (created) {
            presenter.getPayment(arg.payment, false)
            globalErrorInternetConnectionView?.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted to run after pending layout, so a refresh spinner left running across a pause is
        // stopped.
        view?.post {
            payment_content_swipe_refresh?.isRefreshing = false
        }
    }

    fun updatePayContainer(shouldBeVisible: Boolean) {
        // At most one pay area shows. With allowed=true and visible=true, the container shows and
        // the external view hides. With allowed=false and visible=true, the reverse happens. With
        // visible=false, both are hidden.
        payment_container_pay_button.isVisible = isPayButtonAllowed && shouldBeVisible
        payButtonProvider?.invoke()?.isVisible = !isPayButtonAllowed && shouldBeVisible
    }

    fun showProgress(isProgress: Boolean) {
        // The progress bar and the content swap visibility, and the pay area hides while loading.
        payment_progress_bar.setVisible(isProgress)
        payment_content_swipe_refresh.setVisible(!isProgress)
        updatePayContainer(!isProgress)
    }

    fun setPayButtonLoading(isLoading: Boolean) {
        // While loading, the button shows its spinner and ignores taps; afterwards its label is
        // restored from the string resource.
        if (isLoading) {
            payment_pay_button.showButtonProgress { }
            payment_pay_button.isClickable = false
        } else {
            payment_pay_button.hideButtonProgress(R.string.fragment_payment_button_pay)
            payment_pay_button.isClickable = true
        }
    }

    fun setSendEmailLoading(isLoading: Boolean) {
        if (isLoading) {
            payment_send_email_button.showButtonProgress { }
            payment_send_email_button.isClickable = false
        } else {
            payment_send_email_button.hideButtonProgress(R.string.fragment_payment_button_send_email)
            payment_send_email_button.isClickable = true
        }
    }

    /**
     * The value is always bound; arg.isCommissionVisible only decides whether the row shows.
     */
    fun showCommission(commission: Double) {
        commissionKeyValue.run {
            bind(R.string.fragment_payment_commission, DataUtils.formatRuble(commission))
            isVisible = arg.isCommissionVisible
        }
    }

    /**
     * Set during showSum so the input listener can ignore text changes made by the code rather
     * than the user.
     */
    @JvmField
    var isUpdatingSum = false

    /**
     * The input gets the formatted sum with spaces removed and commas turned into dots, so "1
     * 234,50" becomes "1234.50", which the decimal filter accepts. sumKeyValue keeps the formatted
     * text with "₽" appended.
     */
    fun showSum(sum: Double) {
        isUpdatingSum = true
        val formattedSum = DataUtils.formatMoney(sum)
        val enabled = arg.enabled
        sumInput.apply {
            bind(
                R.string.fragment_payment_sum,
                formattedSum.replace(" ", "").replace(",", "."),
                R.string.fragment_payment_sum_hint,
                false
            )
            // The input and sumKeyValue get opposite flags derived from arg.enabled.
            f1_2.j0(this, enabled, false, 4)
            setOnInput { text ->
                if (isUpdatingSum) return@setOnInput Unit
                this@PaymentFragment.sumKeyValue.apply { bind(R.string.fragment_payment_sum, DataUtils.appendCurrency(text, "₽")); f1_2.j0(this, !enabled, false, 4) }
                OfferCallbacks(this@PaymentFragment, 3).invoke(text)
            }
            setFocusListener {
                com.bumptech.glide.c_2.k(this@PaymentFragment, true)
            }
        }
        sumKeyValue.apply {
            bind(R.string.fragment_payment_sum, DataUtils.appendCurrency(formattedSum, "₽"))
            f1_2.j0(this, !enabled, false, 4)
        }
        // Cleared only after both binds, so a listener from an earlier showSum that fires during
        // bind returns early.
        isUpdatingSum = false
    }

    /**
     * As in showCommission, the value is bound even when arg.isTotalVisible hides the row.
     */
    fun showTotal(total: Double) {
        totalKeyValue.run {
            bind(R.string.fragment_payment_total, DataUtils.formatRuble(total))
            isVisible = arg.isTotalVisible
        }
    }

    /**
     * The value is bound even when arg.isSurchargeVisible hides the row.
     */
    fun showSurcharge(surcharge: Double) {
        surchargeKeyValue.run {
            bind(R.string.fragment_payment_surcharge, DataUtils.formatRuble(surcharge))
            isVisible = arg.isSurchargeVisible
        }
    }

    /**
     * The period row is clickable only when arg.isPeriodEnabled is set. A click lists the
     * localized period values and marks the current one. The chosen text is matched back to its
     * raw value, and the payment is reloaded with it. With values "m1" and "m3" and "m3" chosen,
     * getPayment receives "m3".
     */
    fun showPeriod(period: String) {
        val enabled = arg.isPeriodEnabled
        periodKeyValue.setEnabled(enabled)
        val onClick: (() -> Unit)? = if (enabled) {
            action@{
                val periodValues = presenter.currentPayment?.form?.period?.values ?: return@action
                if (periodValues.isEmpty()) return@action
                // Works through the presenter's attached view and stops if none is attached.
                val view = presenter.view as PaymentFragment? ?: return@action
                val title = view.getString(R.string.dialog_payment_choose_value)
                val items = periodValues.map { periodValue ->
                    SelectableItem(
                        view.requireContext().localize(periodValue.value),
                        periodValue.value == view.presenter.currentPayment?.form?.period?.value, null, "", 0
                    )
                }
                ListDialogFragment.showListDialog(
                    view.parentFragmentManager,
                    ListDialogArgs(
                        title,
                        ArrayList(items),
                        false, null,
                        view.theme, 1016
                    )
                ) { _, selectedItem ->
                    selectedItem?.text
                        ?.let { selectedItemTitle ->
                            periodValues.firstOrNull { periodValue ->
                                view.requireContext().localize(periodValue.value) == selectedItemTitle
                            }
                        }
                        ?.let { value ->
                            view.presenter.getPayment(view.arg.payment, view.arg.enabled, value.value)
                        }
                }
            }
        } else null
        periodKeyValue.bind(
            R.string.fragment_payment_period,
            requireActivity().localize(period),
            enabled = enabled,
            onClick = onClick
        )
    }

    /**
     * insuranceCard returns null without a view, whereas offerList throws through requireView.
     */
    fun insuranceCard(): InsuranceCardView? = view?.insuranceCardView

    fun offerList(): OfferListView = requireView().offerListView

    /** The theme of the screen, for the payment presenter (which may bind a given payment before onResume sets theme). */
    fun getTheme2(): Theme = resolveTheme()

    /** The offer list of this screen, or null before the view exists. */
    fun getOfferListView(): OfferListView? = view?.findViewById(R.id.offerListView)

    /** Opens the screen of args in the tab's container (or over the activity). */
    fun navigate(args: app.args.ArgHolderBase) = BaseMainFragment.navigate(this, args)

    /** The insurance card, or null when the view is gone (PaymentClickListener reads it). */
    fun getInsuranceCardView(): InsuranceCardView? = insuranceCard()

    /** The e-mail button's loading state under the name PaymentClickListener calls. */
    fun setSendEmailButtonLoading(isLoading: Boolean) = setSendEmailLoading(isLoading)

    /** The theme the screen's message view is shown in. */
    fun getMessageTheme(): Theme = theme
}
