/*
 * Hosts the visitor pass form. onAttach builds the presenter from the app component, and
 * onActivityCreated wires the top bar and create button, attaches the presenter and asks for page
 * 1 of the pass type. onDestroyView detaches the presenter. The presenter reports back through
 * showState and setSaving, and views are reached through a cache that lives as long as one root
 * view.
 */
package app.pass.form

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import app.appeals.form.ClickDispatcher
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.view.PassPersonVisitInfoV2View
import Y0.BaseMainFragment
import ru.selratra.sdk.uikit.thememanager.Theme
import ru.selratra.sdk.uikit.view.AppNotificationView
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.AppTopBarView.Companion.updateToolbar
import services.OrganizationPresenter
import services.VisitorService

/**
 * Visitor pass form: the server's form for the pass type in the arguments (GET /3.0/pass/create),
 * the known visitors (GET /3.0/visitors) to choose from, and the pass sent with POST
 * /3.0/pass/create.
 */
class PassPersonVisitFragment : BaseMainFragment() {

    lateinit var presenter: PassFormPresenter

    /**
     * The PassArg of the arguments (the pass type), read once.
     */
    @JvmField
    val arg: Lazy<Any?> = lazy(PassFormActions(this, 0))

    private val viewCache = LinkedHashMap<Int, View>()

    override val titleResId: Int
        get() = R.string.pass_type_person

    override val progressBar: ProgressBar?
        get() = findCachedViewById(R.id.consumptionProgressBar) as ProgressBar?

    override val onClickRepeatAfterInternetConnectionError: () -> Unit = { PassFormActions(this, 11).invoke() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The casts fail at once if the component's providers hand back other types.
        val component = (requireActivity().application as BaseApp).getImageLoader()
        sharedPreferencesManager = component.tokenStore.get() as app.prefs.SharedPreferencesManager
        presenter = PassFormPresenter(
            component.bonusStore.get() as OrganizationPresenter,
            component.documentStoreProvider.get() as VisitorService
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_pass_person_visit, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val topBar = findCachedViewById(R.id.appTopBarView) as AppTopBarView
        // The top bar action and the create button each dispatch to their own handler kind, 5 and
        // 3.
        topBar.updateToolbar(title = getString(R.string.pass_type_person), onAction = { PassFormActions(this, 5).invoke() })
        (findCachedViewById(R.id.paymentTabsPayButton) as AppCompatButton).setOnClickListener(ClickDispatcher(3, this))
        // The presenter is attached before the first request so results have a view to report to.
        presenter.attach(this)
        // A missing argument or value leaves type null, and the page is still requested with it.
        val type = (arg.value as PassArg?)?.value
        presenter.loadPage(1, type)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detached so that no result reaches a view that is gone.
        presenter.detach()
        // Cached views belong to the destroyed root; without clearing, lookups after a new view is
        // created would return the old ones.
        viewCache.clear()
    }

    override fun onThemeChanged(theme: Theme) {
        // The non-null casts below need the view to exist; with no view, the lookups return null
        // and the casts throw.
        super.onThemeChanged(theme)
        (findCachedViewById(R.id.appTopBarView) as AppTopBarView).applyTheme(theme)
        (findCachedViewById(R.id.containerScreenVG) as RelativeLayout).applyThemeToBackground(theme)
        (findCachedViewById(R.id.personView) as PassPersonVisitInfoV2View).applyTheme(theme)
        (findCachedViewById(R.id.appNotificationView) as AppNotificationView).applyTheme(theme)
    }

    fun getAppTheme(): Theme = theme

    // 1: loading, 2: error, 3: empty form, 4: form shown, 5: reloading
    fun showState(state: Int) {
        // State 3, an empty form, looks the same as an error; any other number changes nothing.
        when (state) {
            1, 5 -> updateVisibility(content = false, empty = false, progress = true)
            2, 3 -> updateVisibility(content = false, empty = true, progress = false)
            4 -> updateVisibility(content = true, empty = false, progress = false)
        }
    }

    private fun updateVisibility(content: Boolean, empty: Boolean, progress: Boolean) {
        // Each lookup may be null before the view exists, and is then skipped.
        findCachedViewById(R.id.contentVG)?.visibility = if (content) View.VISIBLE else View.GONE
        (findCachedViewById(R.id.emptyData) as TextView?)?.visibility = if (empty) View.VISIBLE else View.GONE
        progressBar?.visibility = if (progress) View.VISIBLE else View.GONE
    }

    /**
     * The create button is hidden while the pass is being sent and shown again when it may be
     * sent.
     */
    fun setSaving(visible: Boolean) {
        setCreateButtonVisible(visible)
    }

    fun setCreateButtonVisible(visible: Boolean) {
        findCachedViewById(R.id.paymentTabsPayButton)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Views are found under the fragment's root view and cached; a miss is not cached.
     */
    fun findCachedViewById(id: Int): View? {
        viewCache[id]?.let { return it }
        // With no root view yet, the result is null and the cache is left untouched.
        val found = view?.findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }

    /**
     * Both names route to the same cache.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findCachedViewById(id)

    fun findViewById(id: Int): View? = findCachedViewById(id)

    companion object {
        /**
         * Closes the dialogs (date picker, list choices) this screen opened.
         */
        @JvmStatic
        fun dismissAll(fragment: PassPersonVisitFragment) {
            // Only dialogs added through this fragment's child manager are closed;
            // dismissAllowingStateLoss does not throw after state has been saved.
            fragment.childFragmentManager.fragments
                .filterIsInstance<DialogFragment>()
                .forEach { it.dismissAllowingStateLoss() }
        }
    }
}
