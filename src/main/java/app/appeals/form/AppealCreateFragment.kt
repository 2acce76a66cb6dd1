/*
 * Shows a form for creating or editing an appeal and sends its input to AppealFormPresenter.
 * onAttach builds both presenters. onActivityCreated wires the inputs and the send button to
 * presenter actions, attaches the presenters and loads the form by the appeal id and action taken
 * from the arguments. bindForm fills the fields, attachFiles shows files, and the static
 * updateLoadingVisibility switches the loading parts by bit flags. Theme changes are pushed into
 * each themed child view, and a created or saved appeal, or a rate-app outcome routed to those,
 * leaves the screen and posts a changed-appeals event.
 */
package app.appeals.form

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.appeals.create_edit.AppealForm
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity
import appeals.AppealArgs
import presentation.model.AppealDataPresentationModel
import uploads.AttachmentItem as AttachmentFile
import Y0.AppealView
import Y0.BaseMainFragment
import com.google.android.gms.internal.measurement.f1_2
import events.AppEvent as AppealsChangedEvent
import app.files.FilePresentationModel
import form.AppealInput
import form.AppealOnAction
import mappers.AppealFileGateway
import rateapp.RateAppView as AppealCreateHost
import presenters.RateAppPresenter
import ru.selratra.sdk.uikit.view.AppNotificationView
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.GlobalErrorView
import ru.selratra.sdk.uikit.view.GroupFilesAttachmentsWithAddingView
import ru.selratra.sdk.uikit.view.KeyInputColumnView
import ru.selratra.sdk.uikit.view.KeyValueColumnView
import mappers.AppealsStore
import ru.selratra.sdk.uikit.thememanager.Theme
import util.collections.setVisibleOrGone

class AppealCreateFragment : BaseMainFragment(), AppealCreateHost, AppealView {
    /**
     * Set in onAttach, so any use before the fragment is attached throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: AppealFormPresenter
    lateinit var rateAppPresenter: RateAppPresenter
    /**
     * Becomes true only in bindForm and is never reset here, so send clicks before the first form
     * is bound are dropped.
     */
    private var formFilled = false
    /**
     * The action the form is loaded by, from the "appeal_action" argument; null loads the create
     * form.
     */
    private val draftText: String? by lazy { arguments?.getString("appeal_action") }
    /**
     * Makes the same reload call as the first load and pull-to-refresh; it is handed out as the
     * retry action after an internet-connection error.
     */
    private val repeatAction: () -> Unit = {
        presenter.loadForm(
            arguments?.getParcelable<AppealArgs>("APPEAL")?.id,
            draftText
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast throws ClassCastException if the application is not a BaseApp.
        val application =
            requireActivity().application as BaseApp

        val component = application.imageLoader

        sharedPreferencesManager = component.tokenStore.get()

        // New gateway and store instances are made on each attach, so a re-attached fragment never
        // reuses the previous presenter's ones.
        presenter = AppealFormPresenter(
            component.historyStore.get(),
            AppealFileGateway(),
            AppealsStore(),
        )

        rateAppPresenter = component.createCatalogInteractor()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate, before onCreateView inflates the layout.
        setTheme(resolveTheme())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_appeal_create, container, false)
    }

    override fun onActivityCreated(
        savedInstanceState: Bundle?
    ) {
        super.onActivityCreated(savedInstanceState)

        // The title falls back to the create title when there is no "APPEAL" argument or its title
        // is null.
        requireView().findViewById<AppTopBarView>(R.id.appTopBarView).apply {
            updateToolbar(
                title = arguments?.getParcelable<AppealArgs>("APPEAL")?.title
                    ?: getString(
                        R.string.appeals_create_title
                    ),
                onAction = { requireActivity().onBackPressed() })
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).apply {
            // Pull-to-refresh reloads the form by the same id and action as the first load.
            setOnRefreshListener {
                presenter.loadForm(
                    arguments?.getParcelable<AppealArgs>("APPEAL")?.id,
                    draftText
                )
            }
        }

        requireView().findViewById<KeyInputColumnView>(R.id.themeInputKeyValue).apply {
            // Each text change sends the whole current text as the new theme, not just the changed
            // part.
            onInput = {
                presenter.action(AppealOnAction.SetTheme(it.toString()))
            }
        }

        requireView().findViewById<KeyInputColumnView>(R.id.messageInputKeyValue).apply {
            onInput = {
                presenter.action(AppealOnAction.SetMessage(it.toString()))
            }
        }

        requireView().findViewById<AppCompatButton>(R.id.sendingMessageButton).apply {
            f1_2.b0(this, resolveTheme())
            setOnClickListener {
                // Clicks made before bindForm has run do nothing, because no form is there to send
                // yet.
                if (formFilled)
                    presenter.action(AppealOnAction.SendAppeal)
            }
        }

        // The presenter is attached before loadForm so that the load's results have a view to
        // reach.
        presenter.attach(this)
        presenter.loadForm(
            arguments?.getParcelable<AppealArgs>("APPEAL")?.id,
            draftText
        )

        rateAppPresenter.attach(this)

    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.apply {
            // This runs on every resume, so the activity toolbar gets the same title (with the
            // same fallback) each time the screen returns.
            setToolbarTitle(
                title =
                    arguments?.getParcelable<AppealArgs>("APPEAL")?.title
                        ?: getString(
                            R.string.appeals_create_title
                        )
            )
        }
    }

    /** The form's view of that id, found by the Java helpers (AttachmentsAction, ClickDispatcher). */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is detached once the view is destroyed, so that it no longer calls into a
        // view that is gone.
        presenter.detach()
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        // Runs only while the fragment has an activity.
        activity?.let { f1_2.e0(it, theme) }

        requireView().findViewById<RelativeLayout>(R.id.containerScreenVG).apply {
            // This reads the fragment's own theme property, not the theme parameter.
            applyThemeToBackground(this, this@AppealCreateFragment.theme)
        }

        requireView().findViewById<AppTopBarView>(R.id.appTopBarView).apply {
            applyTheme(theme)
        }

        requireView().findViewById<KeyValueColumnView>(R.id.departmentKeyValueView).apply {
            applyTheme(theme)
        }

        requireView().findViewById<KeyValueColumnView>(R.id.type).apply {
            applyTheme(theme)
        }

        requireView().findViewById<KeyInputColumnView>(R.id.themeInputKeyValue).apply {
            applyTheme(theme)
        }

        requireView().findViewById<KeyInputColumnView>(R.id.messageInputKeyValue).apply {
            applyTheme(theme)
        }

        requireView().findViewById<GroupFilesAttachmentsWithAddingView>(R.id.groupFilesAttachmentsView)
            .apply { applyTheme(theme) }

        requireView().findViewById<AppNotificationView>(R.id.notification).apply {
            applyTheme(theme)
        }

    }

    /**
     * The screen is left first, and the event is then posted so that listeners can refresh their
     * appeal lists.
     */
    override fun onAppealCreated() {
        requireActivity().onBackPressed()
        AppealsChangedEvent.post(AppealsChangedEvent(1))
    }

    override fun onAppealSaved() {
        requireActivity().onBackPressed()
        AppealsChangedEvent.post(AppealsChangedEvent(1))
    }

    /**
     * The rate-app presenter's calls: while a rating is sent the card shows its loader
     * (hideNotification), a failure shows the card again, a sent rating or a closed prompt leaves.
     */
    override fun showProgress() = hideNotification()

    override fun onRatingFailed() = showNotification()

    override fun onRatingSaved() = onAppealSaved()

    override fun close() = onAppealCreated()

    override fun showNotification() {
        requireView().findViewById<AppNotificationView>(R.id.notification).apply {
            setLoading(true, false)
        }
    }

    override fun hideNotification() {
        requireView().findViewById<AppNotificationView>(R.id.notification).apply {
            setLoading(false, true)
        }
    }

    companion object {
        // Each set bit of state hides (or disables) the matching part of the screen
        @JvmStatic
        fun updateLoadingVisibility(fragment: AppealCreateFragment, state: Int) {
            // Example: state 0x41 hides the form progress bar and the loader and leaves refresh
            // enabled with the form and button shown. State 0 shows everything. Bit 0x4 is not
            // read.
            val showFormProgressBar = (state and 0x1) == 0
            val showRefreshIndicator = (state and 0x2) == 0
            val enableRefresh = (state and 0x8) == 0
            val showFormView = (state and 0x10) == 0
            val showSendButton = (state and 0x20) == 0
            val showLoader = (state and 0x40) == 0

            fragment.requireView().findViewById<ProgressBar>(R.id.progressBar).apply {
                setVisibleOrGone(showFormProgressBar, showFormProgressBar)
            }

            fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
                .apply {
                    isEnabled = enableRefresh
                    // The spinner is stopped on every state update, whatever the flags say.
                    isRefreshing = false
                    setVisibleOrGone(showRefreshIndicator, false)
                }

            fragment.requireView().findViewById<LinearLayout>(R.id.contentLinearLayout).apply {
                setVisibleOrGone(showFormView, showFormView)
            }

            fragment.requireView().findViewById<AppCompatButton>(R.id.sendingMessageButton).apply {
                setVisibleOrGone(showSendButton, showSendButton)
            }

            fragment.requireView().findViewById<FrameLayout>(R.id.loader).apply {
                setVisibleOrGone(showLoader, showLoader)
            }
        }
    }

    fun bindForm(form: AppealForm) {
        // This is what enables the send button's click handler.
        formFilled = true
        // When an "appeal_data" parcel is present, it takes over the type selection and the theme
        // and message text from the form's own values.
        val appeal = arguments?.getParcelable<AppealDataPresentationModel>("appeal_data")
        requireView().findViewById<KeyValueColumnView>(R.id.departmentKeyValueView).apply {
            val options = form.departments.options
            // The row starts hidden and is set up only when the form has department options.
            visibility = View.GONE
            if (options != null) {
                f1_2.j0(this, true, false, 4)
                setKeyValue(
                    form.departments.label,
                    options.firstOrNull {
                        it.value == form.departments.value
                    }?.text ?: "",
                    this@AppealCreateFragment.theme,
                    // The picker gives back display text, so the option is found again by text
                    // (AttachmentsAction 1). If two options share a text, the first one wins.
                    OptionPickerLambda(this@AppealCreateFragment, form, 0) as () -> Unit
                )
            }
        }
        requireView().findViewById<KeyValueColumnView>(R.id.type).apply {
            val options = form.types.options
            visibility = View.GONE
            if (options != null) {
                f1_2.j0(this, true, false, 4)
                setKeyValue(
                    form.types.label,
                    (if (appeal != null) {
                        options.firstOrNull {
                            it.value.toInt() == appeal.typeId
                        }
                    } else {
                        options.firstOrNull {
                            it.value == form.types.value
                        }
                    })?.text ?: "",
                    this@AppealCreateFragment.theme,
                    OptionPickerLambda(this@AppealCreateFragment, form, 1) as () -> Unit
                )
            }
        }
        requireView().findViewById<KeyInputColumnView>(R.id.themeInputKeyValue).apply {
            // Text is taken from the existing appeal first, then from the form's value, then left
            // empty.
            setKeyValueFull(
                key = form.theme.header,
                value = appeal?.theme ?: form.theme.value ?: "",
                symbol = form.theme.placeholder
            )
            // Focus is reported so the presenter knows which input is active.
            setFocusListener {
                presenter.action(
                    AppealOnAction.SetInputFocus(
                        AppealInput.Theme
                    )
                )
            }
        }
        requireView().findViewById<KeyInputColumnView>(R.id.messageInputKeyValue).apply {
            setKeyValueFull(
                key = form.message.header ?: "",
                value = appeal?.message ?: form.message.value ?: "",
                symbol = form.message.placeholder
            )
            setFocusListener {
                presenter.action(
                    AppealOnAction.SetInputFocus(
                        AppealInput.Message
                    )
                )
            }
        }
        // Each bind resets the attachment list to empty.
        showFiles(emptyList())
        requireView().findViewById<AppCompatButton>(R.id.sendingMessageButton).apply {
            text = form.action.text
        }
    }

    private fun showFiles(files: List<AttachmentFile>) {
        val filesView = requireView().findViewById<GroupFilesAttachmentsWithAddingView>(
            R.id.groupFilesAttachmentsView
        )
        // The view stays GONE while the presenter has no form; it is shown again only inside
        // showAttachments.
        filesView.visibility = View.GONE
        val showAttachments: (AppealForm) -> Unit = {
            filesView.visibility = View.VISIBLE
            AttachmentsAction(files, this, 0).invoke(it)
        }
        presenter.form?.let(showAttachments)
    }

    fun attachFiles(
        files: ArrayList<FilePresentationModel>,
        confines: String,
        mimeTypes: List<String?>,
    ) {
        // Each file's title fills three fields. A non-numeric size such as "12 KB" becomes 0L,
        // while the raw text is kept in sizeText.
        val attachments: List<AttachmentFile> =
            files.map { file ->
                AttachmentFile(
                    file.id,
                    file.ext,
                    file.title,
                    file.title,
                    file.title,
                    file.size.toLongOrNull() ?: 0L
                ).apply {
                    sizeText = file.size
                }
            }
        showFiles(attachments)
    }

    /**
     * Looked up on every access; requireView throws IllegalStateException once the view is gone.
     */
    override val progressBar: ProgressBar? get() {
        return requireView().findViewById(R.id.progressBar)
    }

    override val globalErrorInternetConnectionView: GlobalErrorView? get() {
        return requireView().findViewById(R.id.global_error_internet_connection)
    }

    override val onClickRepeatAfterInternetConnectionError: (() -> Any?)? get() {
        return repeatAction
    }
}
