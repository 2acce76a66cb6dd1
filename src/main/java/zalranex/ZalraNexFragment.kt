/*
 * Hosts a three-step form for creating a real-estate entry. The fragment builds its presenter on
 * attach. Once the activity is created, it wires the top bar, the refresh gesture and both
 * navigation buttons, then attaches itself to the presenter and starts the first load. Every state
 * change comes back through bindState, which redraws the step indicator and message, rebinds all
 * field views with fresh callbacks, shows only the current step's view and updates the navigation
 * buttons. View lookups go through an id cache that lives only as long as the view hierarchy.
 */
package zalranex

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.realestate.ZalraNexState
import app.selratra.ru.selratra.domain.models.realestate.display
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.view.MessageView
import app.selratra.ru.selratra.presentation.ui.view.ZalraNexStep1View
import app.selratra.ru.selratra.presentation.ui.view.ZalraNexStep2View
import app.selratra.ru.selratra.presentation.ui.view.ZalraNexStep3View
import Y0.BaseMainFragment
import base.LoadingHost
import com.google.android.gms.internal.measurement.f1_2
import common.ViewClickAction
import util.collections.ViewExtensions
import form.ActionHandler
import zalranex.DialogLauncher as FragmentClickAction
import zalranex.FieldUpdater as FragmentInputAction
import form.ClickHandler
import form.RealEstateStep2InputLambda
import form.RealEstateStep3InputLambda
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.ProgressDetailsView
import ru.selratra.sdk.uikit.thememanager.DefaultTheme
import ru.selratra.sdk.uikit.thememanager.Theme

class ZalraNexFragment : BaseMainFragment(), LoadingHost {

	/**
	 * Assigned in onAttach; because the property is lateinit, any use before attach throws.
	 */
	lateinit var presenter: ZalraNexPresenter
	/**
	 * Maps a view id to its found view so repeated lookups skip findViewById; onDestroyView
	 * empties it along with the hierarchy.
	 */
	val viewCache = LinkedHashMap<Int, View>()
	override val titleResId = R.string.title_real_estate_creating

	override fun clearCache() {
		viewCache.clear()
	}

	/**
	 * The application must be a BaseApp or the cast throws; a new presenter is built on every
	 * attach.
	 */
	override fun onAttach(context: Context) {
		super.onAttach(context)
		val application = requireActivity().application
		val component = (application as BaseApp).appComponent()
		sharedPreferencesManager = component.preferencesProvider.get()
		presenter = ZalraNexPresenter(component.realEstateRepositoryProvider.get())
	}

	companion object {
		// Bits 1, 2 and 4 of hiddenSteps hide step 1, 2 and 3 respectively.
		@JvmStatic
		fun setStepVisibility(fragment: ZalraNexFragment, hiddenSteps: Int) {
			// Example: hiddenSteps 0b101 gives showStep1 false, showStep2 true and showStep3
			// false.
			val showStep1 = (hiddenSteps and 1) == 0
			val showStep2 = (hiddenSteps and 2) == 0
			val showStep3 = (hiddenSteps and 4) == 0

			val step1View =
				fragment.findCachedViewById(R.id.zalraNexStep1View) as ZalraNexStep1View
			ViewExtensions.setVisible(step1View, showStep1, showStep1, 4)

			val step2View =
				fragment.findCachedViewById(R.id.zalraNexStep2View) as ZalraNexStep2View
			ViewExtensions.setVisible(step2View, showStep2, showStep2, 4)

			val step3View =
				fragment.findCachedViewById(R.id.zalraNexStep3View) as ZalraNexStep3View
			ViewExtensions.setVisible(step3View, showStep3, showStep3, 4)
		}
	}

	/**
	 * The step number, maximum, description and message are read from presenter.state, while field
	 * values come from the argument. StepNavigationClickListener passes presenter.state, so both
	 * sources agree on that path.
	 */
	fun bindState(state: ZalraNexState) {
		val currentState = presenter.state
		val step = currentState.step
		val description = getString(
			R.string.creating_step_indicator_format,
			step.current,
			step.max,
			step.description
		)
		val progressView =
			findCachedViewById(R.id.user_verification_step_indicator_progress_details_view) as ProgressDetailsView
		val progress = currentState.step.getProgress()
		val progressIndicator = progressView.progressIndicator
		f1_2.T(progressView.titleView, description)
		// From API 24 the progress is set with animation through setProgressCompat; older versions
		// assign it directly.
		if (Build.VERSION.SDK_INT >= 24) {
			progressIndicator.setProgressCompat(progress, true)
		} else {
			progressIndicator.progress = progress
		}

		val messageState = presenter.state
		val messageView =
			findCachedViewById(R.id.user_verification_state_message_view) as MessageView
		val message = messageState.message
		// The view is hidden first, so a null message leaves it hidden; a present message is shown
		// with its text and type.
		messageView.visibility = View.GONE
		if (message != null) {
			f1_2.j0(messageView, true, false, 4)
			messageView.show(message.text, null, message.type, DefaultTheme())
		}

		val theme1 = resolveTheme()
		val step1View =
			findCachedViewById(R.id.zalraNexStep1View) as ZalraNexStep1View
		// Field values, click handlers and input handlers are re-created on every bind, replacing
		// the ones from the previous bind.
		step1View.organizationView.display(state.fieldOrganization, theme1, ClickHandler(step1View, 2))
		step1View.addressView.display(state.fieldAddress, theme1, ClickHandler(step1View, 0))
		step1View.flatView.display(state.fieldFlat, theme1, ClickHandler(step1View, 1))
		val accountView = step1View.accountView
		accountView.display(state.fieldAccount, theme1)
		accountView.setOnInput(ActionHandler(2, step1View))
		accountView.update()
		// Action codes 0, 1 and 2 serve organization, address and flat, 3 the document type and 4
		// the top bar.
		step1View.onClickOrganization = { FragmentClickAction(this, 0).invoke() }
		step1View.onClickAddress = { FragmentClickAction(this, 1).invoke() }
		step1View.onClickFlat = { FragmentClickAction(this, 2).invoke() }
		// Input actions carry the number of the step view that raises them: 1, 2 or 3.
		step1View.onInputAccount = { FragmentInputAction(this, 1).invoke(it) }

		val theme2 = resolveTheme()
		val step2View =
			findCachedViewById(R.id.zalraNexStep2View) as ZalraNexStep2View
		val firstNameView = step2View.firstNameView
		firstNameView.display(state.fieldFirstName, theme2)
		firstNameView.setOnInput(RealEstateStep2InputLambda(step2View, 2))
		val secondNameView = step2View.secondNameView
		secondNameView.display(state.fieldSecondName, theme2)
		secondNameView.setOnInput(RealEstateStep2InputLambda(step2View, 4))
		val lastNameView = step2View.lastNameView
		lastNameView.display(state.fieldLastName, theme2)
		lastNameView.setOnInput(RealEstateStep2InputLambda(step2View, 3))
		val birthdayInputView = step2View.birthdayView.keyInputColumnView
		birthdayInputView.display(state.fieldBirthday, theme2)
		birthdayInputView.setOnInput(RealEstateStep2InputLambda(step2View, 1))
		birthdayInputView.update()
		val addressRegistrationView = step2View.addressRegistrationView
		addressRegistrationView.display(state.fieldAddressRegistration, theme2)
		addressRegistrationView.setOnInput(RealEstateStep2InputLambda(step2View, 0))
		step2View.onInput = { FragmentInputAction(this, 2).invoke(it) }

		val theme3 = resolveTheme()
		val step3View =
			findCachedViewById(R.id.zalraNexStep3View) as ZalraNexStep3View
		step3View.documentTypeView.display(state.fieldDocumentType, theme3, ViewClickAction(14, step3View))
		val documentDateView = step3View.documentDateView
		documentDateView.display(state.fieldDocumentDate, theme3)
		documentDateView.setOnInput(RealEstateStep3InputLambda(step3View, 0))
		documentDateView.update()
		val documentDetailsView = step3View.documentNumberView
		documentDetailsView.display(state.fieldDocumentNumber, theme3)
		documentDetailsView.setOnInput(RealEstateStep3InputLambda(step3View, 1))
		documentDetailsView.update()
		step3View.onClickDocumentType = { FragmentClickAction(this, 3).invoke() }
		step3View.onClickDocumentAttachments = AttachmentsClickAction.INSTANCE
		step3View.onInput = { FragmentInputAction(this, 3).invoke(it) }

		// Each mask sets the bits of the other two steps, so only the current step's view stays
		// visible. A step outside 1 to 3 keeps the visibility from the previous bind.
		when (presenter.state.step.current) {
			1 -> setStepVisibility(this, 0b000110)
			2 -> setStepVisibility(this, 0b000101)
			3 -> setStepVisibility(this, 0b000011)
		}

		// Runs on every bind, so the button states are recomputed after each state change.
		updateNavigationButtons()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?, savedInstanceState: Bundle?
	): View? {
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		return inflater.inflate(
			R.layout.fragment_real_estate_creating,
			container, false
		)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Dropping the cached views of the destroyed hierarchy makes the next view get searched
		// afresh.
		clearCache()
	}

	override fun setLoading(state: Int) {
		// The passed state is not used; the visibility flags are fixed.
		val flags = 0x3c
		// 0x3c is 0b111100. Bits 1 and 2 are clear, so the refresh layout is shown and refreshing.
		// Bits 4 through 32 are set, so content, empty text, progress bar and actions are hidden.
		val showSwipeRefresh = (flags and 1) == 0
		val isRefreshing = (flags and 2) == 0
		val showContent = (flags and 4) == 0
		val showEmptyData = (flags and 8) == 0
		val showProgress = (flags and 0x10) == 0
		val showActions = (flags and 0x20) == 0
		(findCachedViewById(R.id.swipeRefresh) as SwipeRefreshLayout).isRefreshing = isRefreshing
		val swipeRefresh = findCachedViewById(R.id.swipeRefresh) as SwipeRefreshLayout
		ViewExtensions.setVisible(swipeRefresh, showSwipeRefresh, showSwipeRefresh, 4)
		val contentView = findCachedViewById(R.id.contentVG) as LinearLayout
		ViewExtensions.setVisible(contentView, showContent, showContent, 4)
		val emptyDataView = findCachedViewById(R.id.emptyData) as TextView
		ViewExtensions.setVisible(emptyDataView, showEmptyData, showEmptyData, 4)
		val progressBar = findCachedViewById(R.id.progressBar) as ProgressBar
		ViewExtensions.setVisible(progressBar, showProgress, showProgress, 4)
		val actionsView = findCachedViewById(R.id.containerActionsVG) as LinearLayout
		ViewExtensions.setVisible(actionsView, showActions, showActions, 4)
	}

	/**
	 * Applies the theme to the background, top bar, step indicator, every field view of the three
	 * steps and both buttons. It needs the view to exist, since the lookups are cast to non-null
	 * types.
	 */
	override fun onThemeChanged(theme: Theme) {
		super.onThemeChanged(theme)
		activity?.let { f1_2.e0(it, theme) }
		(findCachedViewById(R.id.user_verification_relative_layout) as RelativeLayout)
			.setBackgroundColor(theme.getBackgroundColor(requireContext()))
		(findCachedViewById(R.id.appTopBarView) as AppTopBarView).applyTheme(theme)
		(findCachedViewById(R.id.user_verification_step_indicator_progress_details_view) as ProgressDetailsView)
			.bind(theme)
		(findCachedViewById(R.id.zalraNexStep1View) as ZalraNexStep1View)
			.apply {
				organizationView.applyTheme(theme)
				addressView.applyTheme(theme)
				flatView.applyTheme(theme)
				accountView.applyTheme(theme)
			}
		(findCachedViewById(R.id.zalraNexStep2View) as ZalraNexStep2View)
			.apply {
				firstNameView.applyTheme(theme)
				secondNameView.applyTheme(theme)
				lastNameView.applyTheme(theme)
				birthdayView.applyTheme(theme)
				addressRegistrationView.applyTheme(theme)
			}
		(findCachedViewById(R.id.zalraNexStep3View) as ZalraNexStep3View)
			.apply {
				documentTypeView.applyTheme(theme)
				documentDateView.applyTheme(theme)
				documentNumberView.applyTheme(theme)
				attachmentsView.applyTheme(theme)
			}
		val nextButton = findCachedViewById(R.id.nextRealEstateButton) as AppCompatButton
		f1_2.b0(nextButton, theme)
		val backButton = findCachedViewById(R.id.prevRealEstateButton) as AppCompatButton
		f1_2.c0(backButton, theme)
	}

	/**
	 * The cast is to a nullable type, so this yields null before the view exists or when the id is
	 * absent.
	 */
	override val progressBar: ProgressBar? get() {
		return findCachedViewById(R.id.progressBar) as ProgressBar?
	}



	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		val title = getString(R.string.title_real_estate_creating)
		val topBarView = findCachedViewById(R.id.appTopBarView) as AppTopBarView
		topBarView.updateToolbar(title) { FragmentClickAction(this, 4).invoke() }
		(findCachedViewById(R.id.swipeRefresh) as SwipeRefreshLayout)
			.setOnRefreshListener {
				// A pull to refresh repeats the same load that starts the screen.
				presenter.load()
			}
		(findCachedViewById(R.id.nextRealEstateButton) as AppCompatButton)
			.setOnClickListener(StepNavigationClickListener(this, 0))
		(findCachedViewById(R.id.prevRealEstateButton) as AppCompatButton)
			.setOnClickListener(StepNavigationClickListener(this, 1))
		// The presenter is attached before the first load, so the fragment is already its view
		// when loading starts.
		presenter.attach(this)
		presenter.load()
	}

	/**
	 * Returns null without caching when the fragment has no view or the id is missing, so a later
	 * call retries. Callers that cast to a non-null type throw in that case.
	 */
	fun findCachedViewById(id: Int): View? {
		var cachedView = viewCache[id]
		if (cachedView == null) {
			val rootView = view ?: return null
			cachedView = rootView.findViewById<View>(id) ?: return null
			viewCache[id] = cachedView
		}
		return cachedView
	}

	fun updateNavigationButtons() {
		// Next is enabled only while presenter.isStepValid accepts the current step. Back is
		// hidden on step 1 and shown on steps 2 and 3, and any other step value leaves both
		// buttons untouched.
		val current = presenter.state.step.current
		when (current) {
			1 -> {
				(findCachedViewById(R.id.nextRealEstateButton) as AppCompatButton).isEnabled =
					presenter.isStepValid(current)
				val backButton = findCachedViewById(R.id.prevRealEstateButton) as AppCompatButton
				ViewExtensions.setVisible(backButton, false, false, 4)
			}

			2 -> {
				(findCachedViewById(R.id.nextRealEstateButton) as AppCompatButton).isEnabled =
					presenter.isStepValid(current)
				val backButton = findCachedViewById(R.id.prevRealEstateButton) as AppCompatButton
				ViewExtensions.setVisible(backButton, true, false, 4)
			}

			3 -> {
				(findCachedViewById(R.id.nextRealEstateButton) as AppCompatButton).isEnabled =
					presenter.isStepValid(current)
				val backButton = findCachedViewById(R.id.prevRealEstateButton) as AppCompatButton
				ViewExtensions.setVisible(backButton, true, false, 4)
			}
		}
	}

	/** The wizard's reload state, for the refresh callback. */
	fun showState(state: Int) = setLoading(state)
}
