/*
 * Shows one paid receipt: its status, a list of sums and accruals, a pay button and an offer
 * agreement label. The receipt comes from arguments, either as a serialized object or as an id and
 * number; every load uses the object's id when present, else the argument id. onAttach builds the
 * presenter, onActivityCreated configures the views and attaches it, and onResume and
 * updateToolbar request loads; render switches view visibility per state and showPaidReceipt fills
 * the content. Views are looked up through a map cache cleared when the view is destroyed.
 */
package receipts3

import app.ui.list.CategoryAdapter as PaidReceiptItemsAdapter
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity
import app.selratra.ru.selratra.presentation.ui.view.MessageView
import Y0.BaseMainFragment
import Y0.BasePresenter
import Y0.AppealView as BaseView
import Y0.LoadingState as ScreenState
import com.google.android.gms.internal.measurement.f1_2
import util.collections.toTextOrHide
import util.collections.toVisibleOrGone
import app.money.MoneyFormatter
import offers.OfferDocuments
import paidreceipts.list.PaidReceiptItem as PaidReceipt
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.GlobalErrorView
import ru.selratra.sdk.uikit.thememanager.Theme as ThemeFlag

class PaidReceiptDetailsFragment : BaseMainFragment(), BaseView {

    companion object {

        /**
         * Argument keys for the receipt id and number.
         */
        private const val PAID_RECEIPT_ID = "PAID_RECEIPT_ID"
        private const val PAID_RECEIPT_NUMBER = "PAID_RECEIPT_NUMBER"
    }

    lateinit var presenter: PaidReceiptPresenter

    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    /**
     * Receipt passed in arguments; when set, its id is used instead of paidReceiptId in every load
     * call.
     */
    private var paidReceipt: PaidReceipt? = null

    /**
     * Stays -1 when the id argument is missing; a load then requests -1 unless a receipt object
     * was passed.
     */
    private var paidReceiptId = -1L

    /**
     * Shown in the title; -1 when the argument is missing, and formatted into the title as is.
     */
    private var paidReceiptNumber = -1L

    /**
     * Bundle.getLong without a default returns 0 for a missing key, so this is null only when
     * there are no arguments at all.
     */
    private val receiptIdLazy = lazy {
        arguments?.getLong(PAID_RECEIPT_ID)
    }

    private val receiptNumberLazy = lazy {
        arguments?.getLong(PAID_RECEIPT_NUMBER)
    }

    /**
     * Retries the same receipt id that the other load calls use.
     */
    private val retryAction: () -> Unit = {
        (presenter as PaidReceiptPresenter).loadPaidReceipt(paidReceipt?.id ?: paidReceiptId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme is set in onCreate, before onCreateView inflates the layout.
        setTheme(resolveTheme())

        // Missing keys keep the -1 defaults through getLong's default value.
        arguments?.also { args ->
            paidReceipt = args.getSerializable("PAID_RECEIPT") as PaidReceipt?

            paidReceiptId = args.getLong(PAID_RECEIPT_ID, -1L)

            paidReceiptNumber = args.getLong(PAID_RECEIPT_NUMBER, -1L)
        }
    }

    override val globalErrorInternetConnectionView: GlobalErrorView?
        get() = findCachedView(R.id.globalErrorInternetConnectionView) as GlobalErrorView?

    override val onClickRepeatAfterInternetConnectionError: () -> Unit = retryAction

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        // layout resource id
        inflater.inflate(2131492946, container, false)

    /**
     * Every resume shows the loading state and reloads, so returning to the screen refreshes the
     * receipt.
     */
    override fun onResume() {
        super.onResume()
        (presenter as PaidReceiptPresenter).apply {
            updateState(ScreenState.LOADING)
            loadPaidReceipt(paidReceipt?.id ?: paidReceiptId)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (findCachedView(R.id.appTopBarView) as AppTopBarView).apply {
            // The back action hands control to the activity's back handling.
            updateToolbar(
                requireContext().getString(R.string.details_paid_receipt_title, paidReceiptNumber),
                onAction = { requireActivity().onBackPressed() }
            )
        }
        // The transition name is the receipt's hash code as text; skipped when no receipt object
        // was passed.
        paidReceipt?.let {
            (findCachedView(R.id.appTopBarView) as AppTopBarView).setTitleTransitionName(it.hashCode().toString())
        }

        // Status from the argument is shown before any load; the text color changes only when the
        // status has one.
        paidReceipt?.status?.apply {
            val statusTextColor = color
            (findCachedView(R.id.statusTV) as TextView).toTextOrHide(
                text
            ).also {
                statusTextColor?.apply { (findCachedView(R.id.statusTV) as TextView).setTextColor(this) }
            }
        }

        (findCachedView(R.id.details_receipt_SwipeRefreshLayout) as SwipeRefreshLayout).apply {
            // Pull-to-refresh reloads the same receipt id.
            setOnRefreshListener {
                (presenter as PaidReceiptPresenter).loadPaidReceipt(paidReceipt?.id ?: paidReceiptId)
            }
        }

        (findCachedView(R.id.details_receipt_RecyclerView) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            // The adapter takes the fragment's current theme colors.
            adapter = PaidReceiptItemsAdapter().apply {
                colors = theme
            }
        }

        (findCachedView(R.id.details_paid_receipt_pay_button) as AppCompatButton).setOnClickListener(
            payment.ui.PaymentClickListener(this, 2))

        // Themes the top bar now and again after a delay.
        updateTopBar()

        // May pass 0 when arguments exist but hold no id, as the lazy value notes.
        receiptIdLazy.value?.apply {
            (presenter as PaidReceiptPresenter).setPaidReceiptId(this)
        }

        receiptNumberLazy.value?.apply {
            (presenter as PaidReceiptPresenter).setPaidReceiptNumber(this)
        }

        (presenter as PaidReceiptPresenter).attach(this)
    }

    /**
     * Sets the activity title only when the host is a MainActivity; once created is set, it also
     * reloads the receipt and hides the error view.
     */
    override fun updateToolbar() {
        super.updateToolbar()

        (activity as? MainActivity)?.apply {
            setToolbarTitle(requireContext().getString(R.string.details_paid_receipt_title, paidReceiptNumber))
        }

        if (created) {
            (presenter as PaidReceiptPresenter).apply {
                updateState(ScreenState.LOADING)
                loadPaidReceipt(paidReceipt?.id ?: paidReceiptId)
            }

            globalErrorInternetConnectionView?.visibility = View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val imageLoader =
            (requireActivity().application as BaseApp).getImageLoader()

        sharedPreferencesManager = imageLoader.sharedPreferencesManager.get()


        // A new presenter is built on every attach from the cart store, a money formatter and the
        // preferences manager.
        presenter =
            PaidReceiptPresenter(
                imageLoader.cartStore.get(),
                MoneyFormatter(imageLoader.context),
                imageLoader.sharedPreferencesManager.get()
            )
    }

    /**
     * Applies the new theme to the activity, both background containers, the pay button and the
     * top bar.
     */
    override fun onThemeChanged(theme: ThemeFlag) {
        super<BaseMainFragment>.onThemeChanged(theme)

        activity?.let {
            f1_2.e0(it, theme)
        }

        applyThemeToBackground(
            findCachedView(R.id.containerScreenVG) as RelativeLayout,
            theme
        )

        applyThemeToBackground(
            findCachedView(R.id.details_paid_receipt_container_pay_button) as LinearLayout,
            theme
        )

        // message view id
        (findCachedView(2131296654) as MessageView)

        // Theme color resolved against the current context and used as a plain background color.
        val color = theme.getColor(requireContext())

        // layout id whose background takes the theme color
        (findCachedView(2131296501) as LinearLayout).setBackgroundColor(color)

        f1_2.b0(findCachedView(R.id.details_paid_receipt_pay_button) as AppCompatButton, theme)

        updateTopBar()
    }

    /**
     * Applies the theme at once and again after 750 ms; the delayed lookup casts to a nullable
     * type, so it does nothing if the view is gone by then.
     */
    fun updateTopBar() {
        val theme = resolveTheme()
        (findCachedView(R.id.appTopBarView) as AppTopBarView).applyTheme(theme)
        (findCachedView(R.id.appTopBarView) as AppTopBarView).postDelayed({
            (findCachedView(R.id.appTopBarView) as AppTopBarView?)?.applyTheme(theme)
        }, 750L)
    }

    override fun clearCache() {
        viewCache.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The presenter is detached with the view, so no callback arrives after the view is gone;
     * onActivityCreated attaches it to the next view and onResume loads the receipt again.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        (presenter as BasePresenter).detach()
        clearCache()
    }

    /**
     * Misses are not cached, so a lookup made before the view exists will try again later.
     */
    fun findCachedView(resId: Int): View? = viewCache[resId] ?: view?.findViewById<View?>(
        resId
    )?.also { viewCache[resId] = it }

    /**
     * Looked up through the cache, so null before the view is created.
     */
    override val progressBar: ProgressBar?
        get() = findCachedView(R.id.details_paid_receipt_progress_bar) as ProgressBar?

    private fun updateVisibility(
        visible: Boolean = true,
        refreshing: Boolean = false,
        contentVisible: Boolean = false,
        progressVisible: Boolean = false
    ) {
        (findCachedView(R.id.details_receipt_SwipeRefreshLayout) as SwipeRefreshLayout).apply {
            // With the defaults, only the swipe container is visible and nothing spins; the pay
            // button container is always hidden here and only showPaidReceipt shows it.
            isRefreshing = refreshing

            toVisibleOrGone(visible)
        }

        (findCachedView(R.id.details_paid_receipt_content) as LinearLayout).toVisibleOrGone(
            contentVisible
        )

        (findCachedView(R.id.details_paid_receipt_progress_bar) as ProgressBar).toVisibleOrGone(progressVisible)

        (findCachedView(R.id.details_paid_receipt_container_pay_button) as LinearLayout).toVisibleOrGone(
            false
        )
    }

    /**
     * The label is visible only when the public offer section is non-empty; its HTML text gets
     * links that open the offer bottom sheet.
     */
    fun displayOfferAgreementLabel(paymentDocLabel: OfferDocuments) {
        with(findCachedView(R.id.details_paid_receipt_offer_agreement_label) as TextView) {
            val public_offer_section = paymentDocLabel.publicOffer?.section

            visibility = if(public_offer_section.isNullOrEmpty()) {
                android.view.View.GONE
            } else {
                android.view.View.VISIBLE
            }

            text = Html.fromHtml(getString(R.string.cart_offer_agreement_label2));
            setLinkTextColor(resolveTheme().getLinkColor(context))

            // replace each URL span with a clickable span that opens the offer agreement
            val strBuilder = SpannableStringBuilder.valueOf(text)
            // Collects every URL span in the converted HTML text.
            val urls = strBuilder.getSpans<URLSpan>(0, strBuilder.length, URLSpan::class.java)

            // The clicked URL is ignored; every link opens the same bottom sheet with these
            // documents.
            val clickListener: (String) -> Unit = { _ ->
                OfferAgreementBottomSheetDialogFragment.newInstance(paymentDocLabel)
                    .show(parentFragmentManager, null)
            }

            // Each URL span is swapped for a clickable span over the same range, for example a
            // link on characters 10 to 25 stays on 10 to 25.
            for (urlSpan in urls) {
                val span = ClickableSpanBottomSheet(clickListener, urlSpan)
                val start = strBuilder.getSpanStart(urlSpan)
                val end = strBuilder.getSpanEnd(urlSpan)
                strBuilder.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                strBuilder.removeSpan(urlSpan)
            }

            // The edited builder is assigned back so the label shows the new spans.
            text = strBuilder

            // LinkMovementMethod lets the clickable spans receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /** Shows the state the presenter is in. */
    fun render(state: app.client.ViewState<*>?) {
        // Loading shows only the progress bar; reload shows content with the refresh spinner;
        // content shows content; error hides all but the swipe container; null and other states
        // leave the views unchanged.
        when (state) {
            is Y0.LoadingState -> updateVisibility(progressVisible = true)
            is Y0.ReloadState -> updateVisibility(refreshing = true, contentVisible = true)
            is Y0.ContentState -> updateVisibility(contentVisible = true)
            is Y0.ErrorState -> updateVisibility()
            else -> Unit
        }
    }

    /**
     * Shows a loaded receipt: the status, the sums and the accruals in the list, the pay button when
     * the receipt has a payment link and the offer label when it has an offer file.
     */
    fun showPaidReceipt(model: paidreceipts.details.PaidReceiptDetailsModel) {
        (findCachedView(R.id.statusTV) as TextView).apply {
            toTextOrHide(model.status.text)
            model.status.color?.let { setTextColor(it) }
        }
        // Five header rows come from number, date, accrual sum, paid sum and amount to pay, each
        // with empty extra fields; the item rows follow, so three items make eight rows.
        val rows = ArrayList<Any>()
        listOf(model.number, model.date, model.accrualSum, model.paidSum, model.toPay).forEach {
            rows.add(paidreceipts.details.ReceiptItemRow(it.title, it.value, "", ""))
        }
        rows.addAll(model.items.items)
        ((findCachedView(R.id.details_receipt_RecyclerView) as RecyclerView).adapter as PaidReceiptItemsAdapter).apply {
            colors = theme
            setItems(rows)
        }
        (findCachedView(R.id.details_paid_receipt_container_pay_button) as LinearLayout).toVisibleOrGone(model.link != null)
        // The pay button container above shows only when the model has a link; the offer label is
        // updated only when there is an offer file, otherwise it keeps its previous state.
        model.offerFile?.let {
            displayOfferAgreementLabel(OfferDocuments(offers.OfferDocument(it.name, it.url)))
        }
    }
}
