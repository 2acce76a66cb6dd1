/*
 * Shows a swipe-to-refresh list of real estate that a ListPresenter drives, and the presenter
 * reports state back through updateVisibility. onAttach takes services from the application and
 * builds the presenter. onActivityCreated wires the refresh listener and an optional extra view,
 * then attaches the presenter and starts loading. onDestroyView drops cached views and detaches
 * the presenter. View lookups go through findCachedView, which memoizes findViewById by id.
 */
package realestate

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.view.RealEstateColumnView
import app.requests.details.DelegatingCallback
import com.google.android.gms.internal.measurement.f1_2
import util.collections.applyVisibility
import app.selratra.flow.ViewClickListener
import Y0.AppealView
import Y0.BaseMainFragment
import app.prefs.SharedPreferencesManager
import services.RealEstateService
import ru.selratra.sdk.uikit.thememanager.Theme

class RealEstateListFragment : BaseMainFragment(), AppealView {

    /**
     * Set by the hosting fragment before this view is created; if its result is a View,
     * onActivityCreated shows it and gives it a click listener.
     */
    var viewProvider: FragmentFunction? = null

    /**
     * Maps view ids to views of the current hierarchy; onDestroyView empties it so a recreated
     * view is not served views from the old one.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf<Int, View>()

    private val layoutId: Int = 2131821134

    private val clearCallback: FragmentCallback = FragmentCallback(this, 0)

    /**
     * Assigned in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: ListPresenter

    companion object {
        /**
         * The form ListPresenter calls.
         */
        @JvmStatic
        fun updateVisibility(fragment: RealEstateListFragment, flags: Int) = fragment.updateVisibility(flags)
    }

    // A set bit in flags hides its view; bit 2 also stops the refresh indicator.
    fun updateVisibility(flags: Int) {
        // Mask values map to views: 1 swipeRefresh, 2 refreshing state, 4 column view, 8 empty
        // text, 16 progress bar. For flags = 6, refreshing stops and the column view gets false
        // while the other views get true. The casts below are non-null, so this must run only
        // while the view exists.
        val flagBit4 = (flags and 16) == 0
        val flagBit3 = (flags and 1) == 0
        val flagBit2 = (flags and 2) == 0
        val flagBit1 = (flags and 4) == 0
        val flagBit0 = (flags and 8) == 0

        (findCachedView(R.id.swipeRefresh) as SwipeRefreshLayout)
            .setRefreshing(flagBit2)

        applyVisibility(
            findCachedView(R.id.swipeRefresh) as SwipeRefreshLayout,
            flagBit3,
            flagBit3)

        applyVisibility(
            findCachedView(R.id.realEstateColumnView) as RealEstateColumnView,
            flagBit1,
            flagBit1)

        applyVisibility(
            findCachedView(R.id.emptyData) as TextView,
            flagBit0,
            flagBit0)

        applyVisibility(
            findCachedView(R.id.progressBar) as ProgressBar,
            flagBit4,
            flagBit4)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity's application must be a BaseApp, or this cast throws.
        val application = requireActivity().application
        val imageLoader = (application as BaseApp).imageLoader
        this.sharedPreferencesManager = imageLoader.sharedPreferencesManager.get() as SharedPreferencesManager

        // Built here, before onActivityCreated, which attaches it and starts loading.
        presenter = ListPresenter(imageLoader.realEstateService.get() as RealEstateService)
    }

    override val progressBar: ProgressBar? get() = findCachedView(R.id.progressBar) as ProgressBar?

    override val titleResId: Int get() = layoutId

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(
            R.layout.fragment_real_estate,
            container,
            false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (findCachedView(R.id.swipeRefresh) as SwipeRefreshLayout)
            .setOnRefreshListener(DelegatingCallback(27, this))

        // The provider's result is optional; a Button gets its text replaced before the view is
        // made visible and clickable.
        val invoke = (viewProvider?.invoke() as View?)
        if (invoke != null) {
            if (invoke is Button) {
                invoke.text = getString(2131820601)
            }
            applyVisibility(invoke, true, true)
            invoke.setOnClickListener(ViewClickListener(4, this))
        }

        // Attach comes before loadAccounts so the presenter has a view to report results to.
        presenter.attach(this)
        presenter.loadAccounts(1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy and must not outlive it, and detaching
        // stops the presenter from calling into this fragment.
        clearViewCache()
        presenter.detach()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)

        // The theme call on the activity is skipped when the fragment has no activity; the
        // container background is then repainted from the theme.
        activity?.let { f1_2.e0(it, theme) }

        (findCachedView(R.id.mainContainer) as RelativeLayout)
            .setBackgroundColor(theme.getBackgroundColor(requireContext()))
    }

    fun findCachedView(id: Int): View? {
        // Only found views are stored; when the view is null or the id is absent, null comes back
        // uncached, so a later call looks again.
        val cachedView = viewCache[id]
        if (cachedView != null) {
            return cachedView
        }

        return view
            ?.findViewById<View>(id)
            ?.also { viewCache[id] = it }
    }

}
