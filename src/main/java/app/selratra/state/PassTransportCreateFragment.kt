/*
 * Hosts the pass transport creation screen: on attach it builds the presenter from stores held by
 * the application's image loader, and after the activity is created it wires the toolbar and
 * button, attaches the presenter, requests the creation form, resets the three shared page objects
 * and loads suggestions. Views are looked up through a map cache, which onDestroyView clears
 * before detaching the presenter. Callbacks are PassTransportActions instances keyed by case id,
 * and the companion holds the visibility bits, the label lookup and the date picker those actions
 * call.
 */
package app.selratra.state

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.view.PassTransportVisitInfoV2View
import app.selratra.ru.selratra.presentation.ui.view.PassTransportVisitInfoView
import ru.selratra.sdk.uikit.thememanager.Theme
import Y0.BaseMainFragment
import app.appeals.form.ClickDispatcher
import com.google.android.gms.internal.measurement.f1_2
import datepicker.DatePickerDialogs
import app.prefs.SharedPreferencesManager
import ru.selratra.sdk.uikit.view.AppNotificationView
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.AppTopBarView.Companion.updateToolbar
import services.OrganizationPresenter
import form.ActionHandler

class PassTransportCreateFragment : BaseMainFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = requireActivity().application
        val imageLoader = (application as BaseApp).getImageLoader()
        // Both stores are obtained by casts, so a different stored type fails here at attach time.
        sharedPreferencesManager = imageLoader.tokenStore.get() as SharedPreferencesManager
        presenter = PassCreatePresenter(imageLoader.bonusStore.get() as OrganizationPresenter)
    }

    /**
     * Maps view id to the found view; it is cleared in onDestroyView so later lookups search the
     * new view hierarchy.
     */
    val viewCache = LinkedHashMap<Int, View>()

    /**
     * Case 13 reloads the creation form; it also serves as the retry after a connection error.
     */
    val selectAction: () -> Any? = PassTransportActions(this, 13)
    val layoutId = 2131821013

    lateinit var presenter: PassCreatePresenter

    /**
     * Runs case 0 on first read only; later reads return the same cached value.
     */
    val argValue: Lazy<Any?> = lazy(PassTransportActions(this, 0))

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(2131492975, group, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is cleared before the presenter detaches; both follow the base class teardown.
        clearCache()
        presenter.detach()
    }

    /**
     * Values are visibility bits: 11 (1+2+8) shows only the progress bar, 14 (2+4+8) only the
     * content, 13 (1+4+8) only the empty state; bit 8 is not checked by updateVisibility.
     */
    fun onPageChanged(page: Int) {
        when (page) {
            1 -> updateVisibility(this, 11)
            2, 4 -> updateVisibility(this, 14)
            3 -> updateVisibility(this, 13)
        }
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        // Skipped when the fragment has no activity.
        activity?.let { f1_2.e0(it, theme) }
        (findCachedViewById(2131296378) as AppTopBarView).applyTheme(theme)
        (findCachedViewById(2131296549) as RelativeLayout).setBackgroundColor(theme.backgroundColor(requireContext()))
        val info = findCachedViewById(2131297141) as PassTransportVisitInfoView
        val person = info.passPersonWithoutFIO
        val checkBox = person.withoutFioCheckBox
        f1_2.Y(checkBox, theme)
        val context = person.context
        checkBox.setTextColor(theme.textColor(context))
        person.inputView.applyTheme(theme)
        info.visitorKeyValue.applyTheme(theme)
        info.visitDateInput.applyTheme(theme)
        info.transportInputInfo.applyTheme(theme)
        info.dateSuggestList.applyTheme(theme)
        (findCachedViewById(2131297140) as PassTransportVisitInfoV2View).applyTheme(theme)
        (findCachedViewById(2131296376) as AppNotificationView).applyTheme(theme)
        f1_2.b0(findCachedViewById(2131296314) as AppCompatButton, theme)
    }

    override fun clearCache() {
        viewCache.clear()
    }

    override val onClickRepeatAfterInternetConnectionError: () -> Unit = { selectAction() }

    /**
     * The nullable cast gives null when the progress bar is not found or there is no view yet.
     */
    override val progressBar: ProgressBar? get() =
        findCachedViewById(2131297195) as ProgressBar?

    override val titleResId: Int get() = layoutId

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        val title = getString(2131821017)
        val topBar = findCachedViewById(2131296378) as AppTopBarView
        // The toolbar action runs case 4, a back press.
        topBar.updateToolbar(title = title, onAction = { PassTransportActions(this, 4).invoke() })
        (findCachedViewById(2131296314) as AppCompatButton).setOnClickListener(ClickDispatcher(8, this))
        // The presenter is attached before the form request so the request's handlers can reach
        // this fragment.
        presenter.attach(this)
        val presenter = presenter
        val value = argValue.value as SavedStateString?
        val id = value?.value
        val handler = PassCreateHandler(presenter, 3)
        // State 1 is set for the initial load, while the retry in case 13 uses state 5.
        presenter.changeState(1)
        val repository = presenter.repository
        presenter.safeSubscribe(
            repository.applySchedulers(repository.handleErrors(repository.repository.api.getPassCreateForm(id.orEmpty()))),
            ActionHandler(23, handler),
            PassCreateHandler(presenter, 2)
        )
        // Each shared page is reset before the first suggest load: the large page with size 250,
        // the small and compact pages with 25.
        PageDefaults.pageLarge.reset(1, 250)
        PageDefaults.pageSmall.reset(1, 25)
        PageDefaults.pageCompact.reset(1, 25)
        // The initial suggest load passes a null query and the large option.
        PassCreatePresenter.loadSuggests(presenter, null, ListenableOption.LARGE, 7)
    }

    fun setActionButtonVisible(b: Boolean) {
        val button = findCachedViewById(2131296314) as AppCompatButton
        f1_2.j0(button, b, false, 4)
    }

    fun findCachedViewById(id: Int): View? {
        // A hit is cached, but a miss is not, so a view that appears later can still be found;
        // null is returned while there is no root view.
        val cached = viewCache[id]
        if (cached == null) {
            val root = view
            if (root != null) {
                val found = root.findViewById<View>(id)
                if (found != null) {
                    viewCache[id] = found
                    return found
                }
            }
            return null
        }
        return cached
    }

    companion object {
        /**
         * Set bits hide a part: 1 the content, 2 the empty state, 4 the progress bar.
         */
        @JvmStatic
        fun updateVisibility(
            fragment: PassTransportCreateFragment,
            visibility: Int,
        ) {
            with(fragment) {
                // A flag is true when its bit is clear; for example visibility 13 gives content
                // hidden, empty state shown and progress hidden.
                val z = (visibility and 1) == 0
                val z2 = (visibility and 2) == 0
                val z3 = (visibility and 4) == 0
                f1_2.j0(findCachedViewById(2131296584) as RelativeLayout, z, false, 4)
                f1_2.j0(findCachedViewById(2131296710) as TextView, z2, false, 4)
                f1_2.j0(findCachedViewById(2131297195) as ProgressBar, z3, false, 4)
            }
        }

        @JvmStatic
        fun getKeyLabel(
            fragment: PassTransportCreateFragment,
            key: String,
            label: String,
        ): String {
            // The first form value with the key decides; its label is used unless empty, otherwise
            // the passed label, which is also the result when no value matches.
            val maybeItem = fragment.presenter.formValues.firstOrNull { it.key == key }
            return maybeItem?.let {
                val itemLabel = it.label
                if (itemLabel.isNotEmpty()) itemLabel else label
            } ?: label
        }

        @JvmStatic
        fun showDatePicker(fragment: PassTransportCreateFragment) {
            // A period (its end date shown) picks mode 1 (two dates), otherwise mode 2.
            val mode = if ((fragment.findCachedViewById(2131297140) as PassTransportVisitInfoV2View).endVisitDateView.visibility == android.view.View.VISIBLE) 1 else 2
            // Start and end dates are parsed from the view's strings in the dd.MM.yyyy format;
            // case 2 and case 3 are passed as callbacks, and case 3 receives both picked dates.
            DatePickerDialogs.show(
                fragment,
                app.ui.dialog.DateUtils.parseServerTime((fragment.findCachedViewById(2131297140) as PassTransportVisitInfoV2View).date, "dd.MM.yyyy"),
                app.ui.dialog.DateUtils.parseServerTime((fragment.findCachedViewById(2131297140) as PassTransportVisitInfoV2View).dateEnd, "dd.MM.yyyy"),
                mode,
                PassTransportActions(fragment, 2),
                PassTransportActions(3, fragment, false),
                8
            )
        }
    }
}
