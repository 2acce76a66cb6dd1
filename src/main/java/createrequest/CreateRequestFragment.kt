/*
 * Shows a form for creating or editing a request, with four phone fields, a description,
 * attachments, a submit button and a rating card, and sends every edit back into the presenter's
 * form. onAttach builds both presenters, onCreateView inflates the layout, and onActivityCreated
 * wires the listeners, seeds the presenter from the arguments, attaches it and starts the fetch.
 * The presenter then calls back into fillForm, setAttachments and the visibility and notification
 * methods. All views come through findViewCached, whose map holds views of the current hierarchy
 * only, so onDestroyView detaches both presenters and clears it.
 */
package createrequest

import Y0.BaseMainFragment
import rateapp.RateAppView

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatButton
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.form.Text
import app.selratra.ru.selratra.domain.models.request.create_edit.RequestForm
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity

import com.google.android.gms.internal.measurement.f1_2

import events.AppEvent

import util.collections.onPhoneTextChange
import com.google.android.gms.internal.measurement.f1_2.r as onTextChange
import util.collections.setVisible

import ru.selratra.sdk.uikit.thememanager.ui.ThemedFragment
import ru.selratra.sdk.uikit.view.AppNotificationView
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.GlobalErrorView
import ru.selratra.sdk.uikit.view.GroupFilesAttachmentsWithAddingView
import ru.selratra.sdk.uikit.view.KeyInputColumnView

import ru.selratra.sdk.uikit.thememanager.Theme
import mappers.AppealsStore
import app.appeals.form.ClickDispatcher
import app.files.FilePresentationModel
import gateways.RequestFileGateway
import app.selratra.ru.selratra.domain.models.appeals.AppealDetailModel
import presenters.RateAppPresenter
import Y0.AppealView as RequestFormView
import uploads.AttachmentItem
import news2.CaseDispatchLambda

/**
 * Acts as the presenter's view (RequestFormView, the aliased AppealView) and as the rate-app view;
 * both presenters are lateinit and exist only after onAttach.
 */
class CreateRequestFragment : BaseMainFragment(), RequestFormView, RateAppView {

    lateinit var presenter: RequestsPresenter
    lateinit var rateAppPresenter: RateAppPresenter

    /** The rate-app prompt's presenter, for the "request sent" card (accounts/ActionTask kind 17). */
    fun rateAppPresenter(): RateAppPresenter = rateAppPresenter
    // Views already looked up, keyed by their id.
    private val viewCache = LinkedHashMap<Int, View>()
    /**
     * Each argument is read once, on first access, and is null when the fragment has no arguments;
     * a later change to the arguments is not seen.
     */
    private val stateKey by lazy { arguments?.getString("ACTION") }
    private val requestArgs by lazy { arguments?.getParcelable<AppealDetailModel>("REQUEST") }
    /**
     * The safe cast turns a missing key, or a serialized value that is not a Long, into null, so
     * the presenter is then left unseeded.
     */
    private val parentIdArg by lazy { arguments?.getSerializable("PARENT_ID") as? Long }
    private val entityIdArg by lazy { arguments?.getSerializable("PAGE_ID") as? Long }
    private val screenState: () -> Unit = { }

    /**
     * The presenters must be built here, before onActivityCreated, because listeners and the fetch
     * there dereference them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = requireActivity().application as BaseApp
        val appComponent = application.appComponent
        sharedPreferencesManager = appComponent.tokenStore.get()
        presenter = RequestsPresenter(
            appComponent.requestsService.get(),
            RequestFileGateway(19),
            AppealsStore(),
            appComponent.tokenStore.get()
        )
        rateAppPresenter = appComponent.rateAppPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_create_request, group, false)

    /**
     * Parses each file's size string for the numeric size and keeps the raw string as sizeText;
     * "2048" gives size 2048, while "12 KB" gives size 0 with sizeText "12 KB".
     */
    fun attachFiles(files: ArrayList<FilePresentationModel>, confines: String, mimeTypes: List<String>) {
        val attachments = files.map { file ->
            val size = file.size.toLongOrNull() ?: 0L
            AttachmentItem(
                file.id,
                file.ext,
                file.title,
                file.title,
                file.title,
                size
            ).apply { sizeText = file.size }
        }
        // Goes through setAttachments, so the same form check and hiding step apply as for an
        // empty list.
        setAttachments(attachments)
    }

    fun fillForm(form: RequestForm) {
        // Runs only when the presenter already holds a form; 0x18 sets bits 8 and 0x10, so the
        // progress bar and loader are hidden while the swipe layout, content and button stay
        // visible and enabled.
        presenter.form?.let { applyVisibility(this, 0x18) }
        // Starts every fill with no attachments, so files from an earlier fill do not survive a
        // reload.
        setAttachments(emptyList())
        // The shared phone header reuses the mobile phone's header text.
        findViewCached<TextView>(R.id.phoneTextView)!!.text = form.mobilePhone.header
        bindPhoneField(
            findViewCached<TextView>(R.id.mobilePhoneTextView)!!,
            findViewCached<EditText>(R.id.mobilePhoneEditText)!!,
            form.mobilePhone
        )
        bindPhoneField(
            findViewCached<TextView>(R.id.cellPhoneTextView)!!,
            findViewCached<EditText>(R.id.cellPhoneEditText)!!,
            form.cellPhone
        )
        bindPhoneField(
            findViewCached<TextView>(R.id.homePhoneTextView)!!,
            findViewCached<EditText>(R.id.homePhoneEditText)!!,
            form.homePhone
        )
        bindPhoneField(
            findViewCached<TextView>(R.id.workPhoneTextView)!!,
            findViewCached<EditText>(R.id.workPhoneEditText)!!,
            form.workPhone
        )
        findViewCached<AppCompatButton>(R.id.creatingButton)!!.text = form.button.text
        // The description is the form's text area; each edit goes into the form that is sent.
        val description = findViewCached<KeyInputColumnView>(R.id.descriptionKeyInputView)!!
        description.setKeyValueFull(form.description.header.orEmpty(), form.description.value.orEmpty(), null, form.description.placeholder)
        // Writes through presenter.form at input time, so input typed while the presenter holds no
        // form is dropped.
        description.setOnInput { presenter.form?.description?.value = it }
    }

    /**
     * Detaching before the cache is cleared stops presenter callbacks from arriving once the views
     * are gone; clearing stops findViewCached from returning views of the destroyed hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
        rateAppPresenter.detach()
        clearCache()
    }

    /**
     * Cancel and close post the same event and then leave through the activity's back handling.
     */
    override fun onCancelClicked() {
        AppEvent.post(AppEvent(22))
        activity?.onBackPressed()
    }

    override fun onCloseClicked() {
        AppEvent.post(AppEvent(22))
        activity?.onBackPressed()
    }

    /**
     * The rate-app presenter's calls: while a rating is sent the card shows its loader
     * (hideNotification), a failure shows the card again, a sent rating leaves (not before: leaving
     * detaches the presenter, and the rating's request with it).
     */
    override fun showProgress() = hideNotification()

    override fun onRatingFailed() = showNotification()

    override fun onRatingSaved() = onCloseClicked()

    override fun hideNotification() {
        findViewCached<AppNotificationView>(R.id.notificationView)!!.setLoading(false, true)
    }

    override fun showNotification() {
        findViewCached<AppNotificationView>(R.id.notificationView)!!.setLoading(true, false)
    }

    /**
     * An existing request shows its own title; without one the default create title is used.
     */
    override fun setupToolbar() {
        super.setupToolbar()
        (activity as? MainActivity)?.setToolbarTitle(
            requestArgs?.title ?: getString(R.string.request_create_title)
        )
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        val textColor = theme.textColor(requireContext())
        theme.accentColor(requireContext())
        val textColorSecondary = theme.textColorSecondary(requireContext())
        theme.backgroundColor(requireContext())
        theme.surfaceColor(requireContext())
        theme.backgroundColorSecondary(requireContext())
        activity?.let { f1_2.e0(it, theme) }
        applyThemeToBackground(findViewCached<RelativeLayout>(R.id.containerScreenVG)!!, this.theme)
        findViewCached<AppTopBarView>(R.id.appTopBarView)!!.applyTheme(theme)
        findViewCached<KeyInputColumnView>(R.id.processKeysView)!!.applyTheme(theme)
        findViewCached<GroupFilesAttachmentsWithAddingView>(R.id.groupFilesAttachmentsView)!!.applyTheme(theme)
        ThemedFragment.applyTextColorFromState(this, findViewCached<TextView>(R.id.phoneTextView)!!)
        ThemedFragment.applyStateTextTheme(this, findViewCached<TextView>(R.id.cellPhoneTextView)!!)
        findViewCached<EditText>(R.id.cellPhoneEditText)!!.setTextColor(textColor)
        findViewCached<EditText>(R.id.cellPhoneEditText)!!.setHintTextColor(textColorSecondary)
        ThemedFragment.applyStateTextTheme(this, findViewCached<TextView>(R.id.mobilePhoneTextView)!!)
        findViewCached<EditText>(R.id.mobilePhoneEditText)!!.setTextColor(textColor)
        findViewCached<EditText>(R.id.mobilePhoneEditText)!!.setHintTextColor(textColorSecondary)
        ThemedFragment.applyStateTextTheme(this, findViewCached<TextView>(R.id.homePhoneTextView)!!)
        findViewCached<EditText>(R.id.homePhoneEditText)!!.setTextColor(textColor)
        findViewCached<EditText>(R.id.homePhoneEditText)!!.setHintTextColor(textColorSecondary)
        ThemedFragment.applyStateTextTheme(this, findViewCached<TextView>(R.id.workPhoneTextView)!!)
        findViewCached<EditText>(R.id.workPhoneEditText)!!.setTextColor(textColor)
        findViewCached<EditText>(R.id.workPhoneEditText)!!.setHintTextColor(textColorSecondary)
        findViewCached<AppNotificationView>(R.id.notificationView)!!.applyTheme(theme)
        applyThemeToProgressBar(theme, findViewCached<ProgressBar>(R.id.progressBarPost)!!)
    }

    override fun clearCache() {
        viewCache.clear()
    }

    /**
     * Like every property below built on findViewCached, this throws when read while no view
     * hierarchy exists, because of the non-null assertion.
     */
    override val globalErrorInternetConnectionView: GlobalErrorView? get() =
        findViewCached<GlobalErrorView>(R.id.errorInternetConnectionView)!!

    override val onClickRepeatAfterInternetConnectionError: (() -> Any?)? get() = screenState
    override val progressBar: ProgressBar? get() = findViewCached<ProgressBar>(R.id.progressBar)!!

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        findViewCached<AppTopBarView>(R.id.appTopBarView)!!.updateToolbar(
            requestArgs?.title ?: getString(R.string.request_create_title),
            onAction = { onCloseClicked() }
        )
        // Registered before the presenter is attached, so a pull to refresh always finds the
        // listener in place.
        findViewCached<SwipeRefreshLayout>(R.id.swipeRefresh)!!.setOnRefreshListener(ActionDispatcher(0, this))
        onPhoneTextChange(findViewCached<EditText>(R.id.mobilePhoneEditText)!!) { presenter.form?.mobilePhone?.value = it }
        onPhoneTextChange(findViewCached<EditText>(R.id.cellPhoneEditText)!!) { presenter.form?.cellPhone?.value = it }
        // 3 is the phone class of Android's InputType, set here in code for the home and work
        // fields.
        findViewCached<EditText>(R.id.homePhoneEditText)!!.inputType = 3
        onTextChange(findViewCached<EditText>(R.id.homePhoneEditText)!!) { presenter.form?.homePhone?.value = it }
        findViewCached<EditText>(R.id.workPhoneEditText)!!.inputType = 3
        onTextChange(findViewCached<EditText>(R.id.workPhoneEditText)!!) { presenter.form?.workPhone?.value = it }
        f1_2.b0(findViewCached<AppCompatButton>(R.id.creatingButton)!!, resolveTheme())
        findViewCached<AppCompatButton>(R.id.creatingButton)!!.setOnClickListener(ClickDispatcher(7, this))
        // An empty click listener makes the loader consume taps, so views under it cannot be
        // pressed while it shows.
        findViewCached<FrameLayout>(R.id.loader)!!.setOnClickListener { }

        // The ids are stored in both the presenter and its repository before the fetch below, so
        // the first request already sees them.
        parentIdArg?.let {
            presenter.cachedRequestId = it
            presenter.repository.repository.lastId = it
        }
        entityIdArg?.let {
            presenter.cachedPageId = it
            presenter.repository.repository.lastTime = it
        }
        // Attach, state and fetch run in this order; the view must be attached before the fetch
        // can call fillForm or the visibility methods.
        presenter.attachView(this)
        val requestId = requestArgs?.id
        val key = stateKey
        presenter.setState(1)
        // The fetch result goes to the first RequestsCallback and errors to the second; both wrap
        // the same presenter.
        presenter.safeSubscribe(
            presenter.fetchRequests(requestId, key),
            RequestsCallback(presenter, 2),
            RequestsCallback(presenter, 3)
        )
        // Attached last, after the request presenter has started its fetch.
        rateAppPresenter.attach(this)
    }

    /**
     * Returns null when there is no view yet or the id is absent; that null is not stored, so the
     * lookup is retried on the next call.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewCached(@IdRes id: Int): T? =
        viewCache.getOrPut(id) {
            // The return leaves findViewCached itself, so getOrPut never caches a missing view.
            view?.findViewById<View>(id) ?: return null
        } as T?

    fun setAttachments(attachments: List<AttachmentItem>) {
        // The attachments view is hidden first (8 is View.GONE); the dispatch below receives the
        // list only when the presenter has a form, otherwise the list is ignored.
        val filesView = findViewCached<GroupFilesAttachmentsWithAddingView>(R.id.groupFilesAttachmentsView)!!
        filesView.visibility = 8
        presenter.form?.let { CaseDispatchLambda(9, this, attachments).invoke(it) }
    }

    companion object {
        @JvmStatic
        fun bindPhoneField(titleView: TextView, editText: EditText, field: Text) {
            titleView.text = field.label
            editText.setText(field.value.orEmpty())
            if (field.placeholder.isNotEmpty()) {
                editText.hint = field.placeholder
            }
        }

        // Every set bit of hiddenFlags hides (or, for 4, disables) the matching element.
        @JvmStatic
        fun applyVisibility(fragment: CreateRequestFragment, hiddenFlags: Int) {
            // Each flag is checked on its own, so 0 shows and enables everything and 0x7D hides
            // all five elements and disables the swipe.
            val swipeVisible = (hiddenFlags and 1) == 0
            val swipeEnabled = (hiddenFlags and 4) == 0
            val progressVisible = (hiddenFlags and 8) == 0
            val loaderVisible = (hiddenFlags and 0x10) == 0
            val contentVisible = (hiddenFlags and 0x20) == 0
            val buttonVisible = (hiddenFlags and 0x40) == 0
            // Refreshing is stopped on every call, so any call ends a pull-to-refresh spinner
            // started by the user.
            fragment.findViewCached<SwipeRefreshLayout>(R.id.swipeRefresh)!!.apply {
                setVisible(swipeVisible, swipeVisible)
                isEnabled = swipeEnabled
                isRefreshing = false
            }
            fragment.findViewCached<ProgressBar>(R.id.progressBar)!!.setVisible(progressVisible, progressVisible)
            fragment.findViewCached<FrameLayout>(R.id.loader)!!.setVisible(loaderVisible, loaderVisible)
            fragment.findViewCached<LinearLayout>(R.id.contentLinearLayout)!!.setVisible(contentVisible, contentVisible)
            fragment.findViewCached<AppCompatButton>(R.id.creatingButton)!!.setVisible(buttonVisible, buttonVisible)
        }
    }
}
