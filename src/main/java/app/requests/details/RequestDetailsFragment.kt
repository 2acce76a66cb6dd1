/*
 * Shows one request's details. Arguments read lazily through RequestArgumentProvider supply the
 * REQUEST model and the ORG_ID and ACCOUNT_ID values. onActivityCreated copies those values into
 * two presenters, attaches them and starts loading, and bindRequestDetails then fills the status,
 * dates, invoice, files, answer, actions and feedback from the loaded model. Views are found by id
 * through a cache that onDestroyView empties, and onThemeChanged repaints every section and
 * re-binds the stored status. Screen layers are switched by setScreenState, which the companion's
 * applyLoadingState drives from a bit mask.
 */
package app.requests.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.attach.sheets.DialogArgs
import app.attach.sheets.RatingValue as RatingDialogValue
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity
import app.selratra.ru.selratra.presentation.ui.view.PaymentInvoiceCardView
import app.selratra.ru.selratra.domain.models.appeals.AppealDetailModel as RequestPresentationModel
import app.ui.CommentValue
import app.requests.details.NoOpConsumer as RequestLoadCallbacks
import app.ui.InputValue
import app.ui.RatingFeedback
import app.ui.RatingValue
import notificationdetails.NotificationDetailsArgs as ValueItem
import Y0.AppealView
import Y0.BaseMainFragment
import ui.clicks.DispatchingClickListener as InvoiceClickListener
import com.google.android.gms.internal.measurement.f1_2
import app.flavor.DispatchLambda as DispatchingCallback
import app.flavor.AppUtils.formatRuble
import dashboard.RequestsPresenter
import dialogs.RatingDialog
import services.RequestsService as RequestInteractor
import com.google.android.gms.internal.measurement.f1_2.T as setTextValue
import com.google.android.gms.internal.measurement.f1_2.j0 as setViewVisibleAnimated
import ru.selratra.sdk.uikit.model.FileAttachment
import form.Status2
import form.ValueItem as ValueField
import java.io.File
import mappers.DetailsRequestMapper as RequestDetailsMapper
import dialog.ArgsHolder as ScreenCommand
import Y0.BaseMainFragment.Companion.showDialog as dispatch
import app.requests.details.ActionLambda as RatingResultHandler
import app.requests.details.ClickHandler as DispatchingClickListener
import app.requests.details.DelegatingCallback as RefreshListener
import app.prefs.SharedPreferencesManager
import presentation.models.DetailsRequestPresentationModel
import ru.selratra.sdk.uikit.view.AppNotificationView
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.GlobalErrorView
import ru.selratra.sdk.uikit.view.GroupFilesView
import ru.selratra.sdk.uikit.view.KeyValueColumnView
import ru.selratra.sdk.uikit.view.RateView
import ru.selratra.sdk.uikit.thememanager.Theme

class RequestDetailsFragment : BaseMainFragment(), AppealView {
    // Модель последней заявки для применения смены темы
    @JvmField
    var requestModel: DetailsRequestPresentationModel? = null
    /**
     * Created in onAttach and detached in onDestroyView; it loads the details, exposes the last
     * loaded request that updateToolbar reads, and is attached to this view in onActivityCreated.
     */
    lateinit var presenter: RequestRatingPresenter
    /**
     * Also created in onAttach; it receives the same ORG_ID and ACCOUNT_ID values as presenter,
     * but is attached only after the first details load has been requested.
     */
    lateinit var refusePresenter: RequestsPresenter

    /**
     * Maps a view id to the view found for it; entries come only from successful lookups in
     * findViewCached and are dropped by clearCache.
     */
    val viewCache = LinkedHashMap<Int, View>()

    /////АРГУМЕНТЫ
    val requestModelLazy =
        lazy(RequestArgumentProvider(this,5))
    /**
     * Each lazy reads its argument once, on first access, and keeps that value for the fragment's
     * lifetime; ORG_ID yields null when absent.
     */
    @JvmField
    val orgIdLazy =
        lazy(RequestArgumentProvider(this,4))

    /**
     * ACCOUNT_ID likewise becomes null when absent, and onActivityCreated forwards it only when it
     * is non-null.
     */
    @JvmField
    val accountIdLazy =
        lazy(RequestArgumentProvider(this,0))


    /**
     * Read only in handleErrorCode; null means the screen was opened without a NOTIFICATION_ID
     * argument.
     */
    val notificationIdLazy =
        lazy(RequestArgumentProvider(this,2))


    /**
     * Kept as a plain provider rather than a lazy, because it is returned as the retry action
     * after a connection error and each invocation must reload the details of the current request
     * id again.
     */
    val presenterProvider = RequestArgumentProvider(this,3)

    /**
     * Builds both presenters before any view exists; onActivityCreated, updateToolbar and
     * onDestroyView all rely on them, and reading a lateinit presenter before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // DI
        val application = requireActivity().application
        // The application must be a BaseApp, otherwise this cast throws ClassCastException.
        val appComponent = (application as BaseApp).getAppComponent()

        sharedPreferencesManager = appComponent.tokenStore.get() as SharedPreferencesManager

        presenter = RequestRatingPresenter(
            appComponent.ratingStore.get() as RequestInteractor,
            RequestDetailsMapper(),
            appComponent.tokenStore.get() as SharedPreferencesManager
        )

        refusePresenter = RequestsPresenter(
            appComponent.ratingStore.get() as RequestInteractor,
            appComponent.tokenStore.get() as SharedPreferencesManager
        )
    }

    /**
     * Writes the status title and its color into the status row; onThemeChanged calls it again
     * after re-theming that row, so the status color is the last color written there.
     */
    fun bindStatus(status: DetailsRequestPresentationModel) {

        val statusModel = status.status
        (findViewCached(R.id.statusKeyValueView) as KeyValueColumnView).setValue(
            R.string.column_item_request_status_label,
            statusModel.title
        )


        (findViewCached(R.id.statusKeyValueView) as KeyValueColumnView).setValueColor(statusModel.color)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(resolveTheme())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_douments_reference, container, false)
        return view
    }

    /**
     * Returns the REQUEST parcelable through requestModelLazy; a missing REQUEST argument makes
     * the first call throw, and the toolbar title and every details load take their title and id
     * from it.
     */
    fun getRequestModel(): RequestPresentationModel {
        return requestModelLazy.value as RequestPresentationModel
    }

    /**
     * Runs on every resume. Once created, details are reloaded only when the use case's
     * shouldReload is set, and the action buttons are rebound from the last loaded request or,
     * with none yet, from an empty list that hides them.
     */
    override fun updateToolbar() {

        super.updateToolbar()
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setToolbarTitle(getRequestModel().title)
        }

        if (created && presenter.requestsUseCase.shouldReload) {
            presenter.loadDetails(
                getRequestModel().id,
                RequestLoadCallbacks.ERROR_CONSUMER,
                RequestLoadCallbacks.RESULT_CONSUMER
            )
        }

        if (created) {
            val request = presenter.request

            bindActions(if (request != null) {
                request.parameters.actions
            } else {
                emptyList()
            })


        }
    }

    /**
     * Without clearCache, findViewCached would keep returning views of the destroyed hierarchy
     * after the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
        refusePresenter.detach()
        clearCache()
    }

    /**
     * Opens the rating dialog prefilled with the given rating, theme and comment; it is hosted by
     * childFragmentManager, and its result goes to RatingResultHandler with index 0.
     */
    fun showRatingDialog(rating: Float, theme: String?, comment: String) {
        val dialog: DialogArgs =
            DialogArgs(
                getString(R.string.request_feedback_header),
                getString(R.string.feedback_rating_hint),
                    getString(R.string.comment_label_input),
                RatingDialogValue(
                    rating,
                    theme,
                    getString(R.string.feedback_text)
                ),
                getString(R.string.theme_app),
                comment,
                requireContext().getString(R.string.cancel),
                this.theme
            )
        RatingDialog.show(
            childFragmentManager,
            dialog,
            RatingResultHandler(this, 0)
        )
    }

    /**
     * Returns true only when it handled the code: a 404 on a screen opened with a notification id
     * dispatches command 9 carrying that id and then finishes the activity. Any other code, or a
     * 404 without a notification id, returns false and is left to the caller.
     */
    fun handleErrorCode(code: Int): Boolean {


        if (code == 404) {


            val notificationId = notificationIdLazy
            if (notificationId.value as String? != null) {

                dispatch(this, ScreenCommand(9,
                    ValueItem(null, null, notificationId.value as String?)))

                requireActivity().finish()

                return true
            }
        }

        return false

    }

    /**
     * Calling updateToolbar here means that returning to the screen refreshes the title, may
     * reload the details and rebinds the actions.
     */
    override fun onResume() {
        super.onResume()
        updateToolbar()
    }

    /**
     * Shares the file through a FileProvider whose authority is the package name plus ".provider"
     * and grants the chosen viewer read access to the content URI. Any exception from building the
     * URI or starting the chooser, such as a file outside the provider's configured paths, ends in
     * a short toast.
     */
    fun openFile(file: File) {
        try {
            val uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider",
                file
            )
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(Intent.createChooser(intent, getString(R.string.attachments)))
        } catch (e: Exception) {
            Toast.makeText(requireContext(), R.string.device_read_error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Fills the screen from a loaded request. Each optional row is first set GONE and brought back
     * only when its value is non-null, so binding a newer model without that value hides a row
     * shown before. The feedback section at the end picks at most one of three exclusive cases.
     */
    fun bindRequestDetails(detailsRequestPresentationModel: DetailsRequestPresentationModel) {

        val actions = detailsRequestPresentationModel.parameters.actions

        // Сохраняем для повторного применения при смене темы
        this.requestModel = detailsRequestPresentationModel

        // Информация о статусе заявки
        bindStatus(detailsRequestPresentationModel)

        // Дата создания
        (findViewCached(R.id.filedDateKeyValueView) as KeyValueColumnView).setValue(
            R.string.request_detail_created_label,
            detailsRequestPresentationModel.requestDate
        )


        val wishTimeView =
            (findViewCached(R.id.infoWishTime) as KeyValueColumnView)

        wishTimeView.visibility = View.GONE

        detailsRequestPresentationModel.wishDate?.let {

            f1_2.j0(wishTimeView, true, false)

            wishTimeView.setValue(
                R.string.request_detail_wish_time_label,
                it
            )
        }

        // Отложена (опционально)

        val deferredView =
            (findViewCached(R.id.infoDeferred) as KeyValueColumnView)

        deferredView.visibility = View.GONE

        detailsRequestPresentationModel.defferedTo?.let {

            f1_2.j0(deferredView, true, false)

            deferredView.setValue(
                R.string.request_detail_defer_time_label,
                it
            )
        }

        // Дата исполнения (опционально)

        val executeDateView =
            (findViewCached(R.id.infoExecuted) as KeyValueColumnView)

        executeDateView.visibility = View.GONE

        detailsRequestPresentationModel.executeDate?.let {

            f1_2.j0(executeDateView, true, false)

            executeDateView.setValue(
                R.string.request_detail_execute_time_label,
                it
            )
        }

        // Номер для оплаты
        val paidAccrualsButton = detailsRequestPresentationModel.paidAccrualsButton

        // With no payment button the number becomes an empty string; the title is still built, but
        // it is shown only when the button exists.
        val invoiceTitle = getString(
            R.string.request_detail_invoice_info_label,
            paidAccrualsButton?.number?.toString() ?: ""
        )

        val statusText = paidAccrualsButton?.status?.status

        val statusColor =
            paidAccrualsButton?.status?.color

        val status2 =
            Status2(statusText, statusColor)

        // A missing sum is formatted as 0.0, so no button gives formatRuble(0.0).
        val summa =
            formatRuble(
                paidAccrualsButton?.sum ?: 0.0
            )

        val action = paidAccrualsButton?.title

        // Bundles title, status, sum and action text for the click listener with index 27; it is
        // built in every case but used only when paidAccrualsButton is non-null.
        val valueField = ValueField(invoiceTitle, status2, summa, action)

        val invoiceView = findViewCached(R.id.paymentToBuild) as PaymentInvoiceCardView
        invoiceView.visibility = View.GONE
        // The invoice card appears only for a non-null button; the status color is applied only
        // when provided, otherwise the status text keeps whatever color it already had.
        if (paidAccrualsButton != null) {
            f1_2.j0(invoiceView, true, false)
            val onInvoiceClick = DispatchingCallback(2, this, paidAccrualsButton)
            val actionView = invoiceView.action
            setTextValue(invoiceView.title, invoiceTitle)
            setTextValue(invoiceView.cost, summa)
            val statusView = invoiceView.status
            setTextValue(statusView, statusText)
            if (statusColor != null) {
                statusView.setTextColor(statusColor)
            }
            setTextValue(actionView, action)
            actionView.setOnClickListener(InvoiceClickListener(27, onInvoiceClick, valueField))
        }

        // Описание заявки
        (findViewCached(R.id.descriptionKeyValueView) as KeyValueColumnView).setValue(
            R.string.request_detail_description_label,
            detailsRequestPresentationModel.description
        )

        // Список прикреплённых файлов
        val fileList = detailsRequestPresentationModel.files.map {
            // Each file is copied into the UI kit's FileAttachment for display, while the click
            // callback receives the original files list together with this fragment.
            FileAttachment(it.id, it.title, it.size, it.ext, it.url)
        }

        (findViewCached(R.id.groupFilesView) as GroupFilesView).apply {
            bindFiles(
                titleId = R.string.request_detail_files_label,
                files = ArrayList(fileList),
                theme = this@RequestDetailsFragment.theme,
                onClick = DispatchingCallback(1,
                    detailsRequestPresentationModel.files, this@RequestDetailsFragment
                ) as (FileAttachment) -> Unit
            )
        }

        // Ответ по заявке
        val (answerTitle, answerText) = detailsRequestPresentationModel.answer

        // The answer row is shown when either part is non-empty; for example, an empty title with
        // the text "Done" still shows it.
        val viewVisibility =
            answerTitle.isNotEmpty() || answerText.isNotEmpty()


        setViewVisibleAnimated(
            (findViewCached(R.id.answerKeyValueView) as KeyValueColumnView),
            viewVisibility,
            false
        )


        (findViewCached(R.id.answerKeyValueView) as KeyValueColumnView).bindValue(
            answerTitle,
            answerText
        )

        // Обработка кнопок действий (отзыв заявки и др.)


        bindActions(actions)


        f1_2.b0(
            findViewCached(R.id.rateButton) as AppCompatButton,
            theme
        )

        // Кандидаты действий для отзыва
        val feedbackForCreate: Pair<String, String>? = actions.firstOrNull { it.second == "feedback" }
        // Actions are label and key pairs; these keys must match exactly, unlike the substring
        // matches in bindActions.
        val feedbackForUpdate: Pair<String, String>? = actions.firstOrNull { it.second == "feedback_update" }

        val control = detailsRequestPresentationModel.control

        // Both feedback widgets start hidden. Any combination the three cases below do not cover,
        // such as feedback_update without control or feedback with an existing control, leaves
        // both hidden.
        setViewVisibleAnimated(
            (findViewCached(R.id.rateButton) as AppCompatButton),
            false,
            false
        )
        setViewVisibleAnimated(
            (findViewCached(R.id.rateView) as RateView),
            false,
            false
        )



        // === Блок отзыва (RateView) ===
        // Обновление отзыва (feedback_update)
        if (feedbackForUpdate != null && control != null) {
            // The update case is checked first, so it wins when both feedback keys exist. The
            // rating view gets the stored rating, the label of the feedback_update action, and an
            // input prefilled with the stored comment, or an empty string when there is none.
            val ratingValue = RatingValue(control.rating.toFloat(), true)

            val ratingHint = getString(R.string.feedback_rating_hint)
            val comment = control.comment
            val commentInputValue = comment ?: ""
            val commentInputLabel = getString(R.string.comment_label_input)

            val inputValue = InputValue(
                ratingHint,
                commentInputValue,
                commentInputLabel,
                false, 0
            )

            // Комментарий, если есть
            val commentValue = comment
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    // Reached only for a non-empty comment; a null or empty comment leaves
                    // commentValue null.
                    val commentLabel = getString(R.string.feedback_rating_hint_2)

                    CommentValue(
                        commentLabel,
                        it,
                    )
                }

            // Модель для RateView
            val model = RatingFeedback(
                getString(R.string.request_feedback_header),
                ratingValue,
                feedbackForUpdate.first,
                inputValue,
                commentValue
            )

            (findViewCached(R.id.rateView) as RateView).bind(
                model,
                DispatchingCallback(3, this, control) as (app.ui.RatingState) -> Unit
            )
            setViewVisibleAnimated(findViewCached(R.id.rateView) as RateView, true, true)
            // Returning here keeps the create and view-only checks from also running.
            return
        }

        // Создание отзыва (feedback), если оценки ещё нет
        if (feedbackForCreate != null && control == null) {
            (findViewCached(R.id.rateButton) as AppCompatButton).text = feedbackForCreate.first

            // Create case: a button labeled with the feedback action appears only while no rating
            // exists, and its click goes to DispatchingClickListener with index 2.
            setViewVisibleAnimated(
                (findViewCached(R.id.rateButton) as AppCompatButton),
                true,
                true
            )

            (findViewCached(R.id.rateButton) as AppCompatButton)
                .setOnClickListener(DispatchingClickListener(this, 2))
            // Returning here skips the view-only check; it could not match anyway, since feedback
            // is present.
            return
        }

        // Просмотр оценки без действий
        if (feedbackForCreate == null && feedbackForUpdate == null && control != null) {
            // View-only case: a rating exists but neither feedback key is offered, so the model
            // carries no action label and an input without text.
            val ratingValue = RatingValue(control.rating.toFloat(), true)

            val inputValue = InputValue(null, null, null, false, 11)

            // Комментарий, если есть
            val commentValue = control.comment
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    val label = getString(R.string.feedback_rating_hint_2)

                    CommentValue(
                        label, it
                        )
                }

            // Модель для RateView
            val model = RatingFeedback(
                requireContext().getString(R.string.request_feedback_header),
                ratingValue,
                null,
                inputValue,
                commentValue
            )

            (findViewCached(R.id.rateView) as RateView).bind(
                model,
                RatingResultHandler(this, 1) as (app.ui.RatingState) -> Unit
            )
            setViewVisibleAnimated(findViewCached(R.id.rateView) as RateView, true, true)

        }

    }

    /**
     * Repaints each section with the new theme. Views come through the cache and are cast to
     * non-null types, so this expects the view hierarchy to exist; a missing view makes a cast
     * throw.
     */
    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)

        activity?.let { f1_2.e0(it, theme) }

        applyThemeToBackground(
            findViewCached(R.id.containerScreenVG) as RelativeLayout,
            theme
        )
        (findViewCached(R.id.appTopBarView) as AppTopBarView).applyTheme(theme)
        (findViewCached(R.id.statusKeyValueView) as KeyValueColumnView).applyTheme(theme)
        // Применяем тему к форме, если заявка уже подгружена
        this.requestModel?.let { bindStatus(it) }
        (findViewCached(R.id.filedDateKeyValueView) as KeyValueColumnView).applyTheme(theme)
        (findViewCached(R.id.infoWishTime) as KeyValueColumnView).applyTheme(theme)
        (findViewCached(R.id.infoDeferred) as KeyValueColumnView).applyTheme(theme)
        (findViewCached(R.id.infoExecuted) as KeyValueColumnView).applyTheme(theme)

        val invoiceView = findViewCached(R.id.paymentToBuild) as PaymentInvoiceCardView
        // The invoice card is colored field by field from the theme; its status text is left
        // alone, so it keeps the color that bindRequestDetails gave it.
        val cardColor = theme.getCardBackgroundColor(invoiceView.context)
        val costColor = theme.getSecondaryTextColor(invoiceView.context)
        val titleColor = theme.getPrimaryTextColor(invoiceView.context)
        val actionColor = theme.getAccentTextColor(invoiceView.context)
        invoiceView.cardContainer.setBackgroundColor(cardColor)
        invoiceView.title.setTextColor(titleColor)
        invoiceView.cost.setTextColor(costColor)
        invoiceView.action.setTextColor(actionColor)

        (findViewCached(R.id.descriptionKeyValueView) as KeyValueColumnView).applyTheme(theme)
        (findViewCached(R.id.answerKeyValueView) as KeyValueColumnView).applyTheme(theme)
        (findViewCached(R.id.groupFilesView) as GroupFilesView).applyTheme(theme)
        (findViewCached(R.id.rateView) as RateView).applyTheme(theme)
        (findViewCached(R.id.actionsNotifiated) as AppNotificationView).applyTheme(theme)
        f1_2.b0(findViewCached(R.id.rateButton) as AppCompatButton, theme)

        applyThemeToProgressBar(theme, findViewCached(R.id.progressBatRequests) as ProgressBar)
    }

    override fun clearCache() {
        viewCache.clear()
    }

    /**
     * Looked up on each access; the non-null cast means a call made before the view exists, or
     * after it is gone, throws instead of returning null.
     */
    override val globalErrorInternetConnectionView: GlobalErrorView? get() {
        return findViewCached(
            R.id.childGlobalErrorView
        ) as GlobalErrorView
    }

    /**
     * Returns presenterProvider, so a retry after a connection error reloads the details for the
     * REQUEST id.
     */
    override val onClickRepeatAfterInternetConnectionError: (() -> Any?)? get() {

        return presenterProvider
    }

    override val progressBar: ProgressBar? get() {


        return findViewCached(R.id.progressBar) as ProgressBar
    }

    /**
     * Sets the toolbar with a back action and wires pull-to-refresh. It then copies ORG_ID and
     * ACCOUNT_ID into both presenters and their repositories before loadDetails, so the first load
     * already sees them. refusePresenter is attached only after that load has started.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (findViewCached(R.id.appTopBarView) as AppTopBarView).updateToolbar(
            getRequestModel().title,
            null,
            null,
            RequestArgumentProvider(this, 1) as () -> Unit
        )

        (findViewCached(R.id.requestsLayout) as SwipeRefreshLayout)
            .setOnRefreshListener(RefreshListener(0, this))

        (orgIdLazy.value as Long?)?.let {
            val orgId = it

            presenter.periodEnd = orgId

            presenter.requestsUseCase.repository.lastId = orgId

            refusePresenter.startTime = orgId

            refusePresenter.requestsUseCase.repository.lastId = orgId

        }

        (accountIdLazy.value as Long?)?.let {
            val accountId = it

            presenter.periodStart = accountId

            presenter.requestsUseCase.repository.lastTime = accountId


            refusePresenter.endTime = accountId

            refusePresenter.requestsUseCase.repository.lastTime = accountId

        }
        presenter.attachView(this)
        presenter.loadDetails(
            getRequestModel().id,
            RequestLoadCallbacks.ERROR_CONSUMER,
            RequestLoadCallbacks.RESULT_CONSUMER
        )

        refusePresenter.attachView(this)
    }

    // Переключает видимость слоёв экрана; не переданные флаги скрывают свой слой
    fun setScreenState(
        isRefreshVisible: Boolean = false,
        isContentVisible: Boolean = false,
        isProgressVisible: Boolean = false,
        isLoaderVisible: Boolean = false
    ) {
        val refreshLayout = findViewCached(R.id.requestsLayout) as SwipeRefreshLayout
        // Every call clears the refreshing indicator, whatever flags are passed.
        refreshLayout.isRefreshing = false
        setViewVisibleAnimated(refreshLayout, isRefreshVisible, isRefreshVisible)
        setViewVisibleAnimated(
            findViewCached(R.id.contentLinearLayout) as LinearLayout,
            isContentVisible,
            isContentVisible
        )
        setViewVisibleAnimated(
            findViewCached(R.id.progressBar) as ProgressBar,
            isProgressVisible,
            isProgressVisible
        )
        setViewVisibleAnimated(
            findViewCached(R.id.loader) as FrameLayout,
            isLoaderVisible,
            isLoaderVisible
        )
    }

    /**
     * Returns the cached view for the id, or looks it up in the current view and caches it when
     * found. Misses are not cached, so an id looked up before the view exists returns null and is
     * searched again on the next call.
     */
    fun findViewCached(id: Int): View? {


        val cachedView = viewCache[id]


        return  if (cachedView == null) {
            view?.findViewById<View?>(id)?.also { viewCache[id] = it }
        } else cachedView






    }

    /**
     * Shows the edit and refuse buttons for the first actions whose keys contain "edit" or
     * "refuse"; for example, a key "refuse_request" would match refuse. Each button is hidden
     * first and shown only on a match, and the container is shown when at least one matches, so an
     * empty list hides all three.
     */
    fun bindActions(
        actions: List<Pair<String, String>>
    ) {

        val innerTheme = theme

        val accentColor = innerTheme.getAccentTextColor(requireContext())
        val actionColor = innerTheme.getActionTextColor(requireContext())
        val backgroundColor = innerTheme.getBackgroundColor(requireContext())
        val secondaryColor = innerTheme.getSecondaryTextColor(requireContext())
        val primaryColor = innerTheme.getPrimaryTextColor(requireContext())
        val borderColor = innerTheme.getBorderColor(requireContext())


        val refuse = actions.firstOrNull { it.second.contains("refuse") }
        val edit = actions.firstOrNull { it.second.contains("edit") }



        val editLabel = (findViewCached(R.id.actionEdit) as TextView).apply {
            visibility = View.GONE
            edit?.let {
                f1_2.j0(this, true, false)

                visibility = View.VISIBLE
                text = it.first
                setTextColor(actionColor)
                f1_2.d0(this, innerTheme)
                // Clicks go to DispatchingClickListener with index 0 for edit and index 1 for
                // refuse.
                setOnClickListener(DispatchingClickListener(this@RequestDetailsFragment, 0))
            }
        }


        val refuseView = (findViewCached(R.id.actionRefuse) as TextView).apply {
            visibility = View.GONE
            refuse?.let {
                f1_2.j0(this, true, false)

                visibility = View.VISIBLE
                text = it.first
                setTextColor(actionColor)
                f1_2.d0(this, innerTheme)

                setOnClickListener(DispatchingClickListener(this@RequestDetailsFragment, 1))
            }
        }




        setViewVisibleAnimated(
            findViewCached(R.id.containerActionsVG) as LinearLayout,
            refuse != null || edit != null,
            false
        )
    }

    /**
     * Worked example: mask 26 is 16 + 8 + 2, so bits 1 and 4 are clear and the refresh layout and
     * content are visible, while the progress bar and loader are hidden; bit 2 is never read. Mask
     * 23 is 16 + 4 + 2 + 1, which leaves only the progress bar visible.
     */
    companion object {
        /**
         * The presenter's screen states as a mask in which each set bit hides a layer: 1 the
         * refresh layout, 4 the content, 8 the first-load progress bar, 16 the loader over the
         * content (23 loading, 30 error, 26 shown, 10 sending).
         */
        @JvmStatic
        fun applyLoadingState(fragment: RequestDetailsFragment, mask: Int) = fragment.setScreenState(
            isRefreshVisible = mask and 1 == 0,
            isContentVisible = mask and 4 == 0,
            isProgressVisible = mask and 8 == 0,
            isLoaderVisible = mask and 16 == 0
        )
    }
}

/** A row bound from a key string resource, hidden when the value is empty. */
private fun KeyValueColumnView.setValue(keyResId: Int, value: String) =
    KeyValueColumnView.setValue(this, keyResId, value)
