/*
 * Shows a house's details as a key/value list and switches between loading, content and error
 * states through a presenter. onAttach builds the presenter from the application component.
 * onActivityCreated attaches this fragment to the presenter and subscribes to the house stream,
 * and onDestroyView detaches it, so the presenter holds the fragment only while its view exists.
 * Widgets are looked up through findViewCached, whose map is emptied with each destroyed view.
 */
package house

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.TaskRunnable
import app.flavor.SwitchFunction
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.house.HouseCell
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.requests.details.DelegatingCallback
import app.ui.ColumnValue
import com.google.android.gms.internal.measurement.f1_2
import util.collections.setVisible
import mappers.HouseMapper
import app.selratra.menu.MenuStorage
import ru.selratra.sdk.uikit.view.GlobalErrorView
import ru.selratra.sdk.uikit.view.KeyValueColumnListView
import Y0.AppealView
import Y0.BaseMainFragment
import ru.selratra.sdk.uikit.thememanager.Theme
import house.InformationPresenter as ServicesAdapter
import house.LoadCallback as PresenterCallback

class HouseInfoFragment : BaseMainFragment(), AppealView {
    /**
     * A mask example: mask 15 keeps every default, so the swipe layout is shown and not
     * refreshing, and the list and progress bar are hidden. Mask 0 flips all four, so the swipe
     * layout is hidden and the spinner, list and progress bar are shown.
     */
    companion object {
        /**
         * The first flag sets the swipe-refresh layout's visibility, not an error view's. Call
         * this only while the view exists: findViewCached returns null otherwise, and the casts to
         * non-null types throw.
         */
        fun updateLoadingState(
            fragment: HouseInfoFragment,
            visibleNetworkError: Boolean = true,
            swipeLayoutIsRefreshing: Boolean = false,
            listVisible: Boolean = false,
            progressVisible: Boolean = false
        ) {
            (fragment.findViewCached(R.id.swipeRefresh) as SwipeRefreshLayout).setVisible(visibleNetworkError)
            (fragment.findViewCached(R.id.swipeRefresh) as SwipeRefreshLayout).setRefreshing(swipeLayoutIsRefreshing)

            (fragment.findViewCached(R.id.contentKeyValueList) as KeyValueColumnListView).setVisible(listVisible)

            (fragment.findViewCached(R.id.progressBar) as ProgressBar).setVisible(progressVisible)
        }

        /**
         * The form InformationPresenter calls: a set bit in mask keeps that flag's default (bit 0
         * visibleNetworkError, 1 swipeLayoutIsRefreshing, 2 listVisible, 3 progressVisible), a clear
         * bit turns it the other way.
         */
        @JvmStatic
        fun updateLoadingState(fragment: HouseInfoFragment, mask: Int) = updateLoadingState(
            fragment,
            mask and 1 != 0,
            mask and 2 == 0,
            mask and 4 == 0,
            mask and 8 == 0
        )
    }

    /**
     * Assigned in onAttach, so onActivityCreated and onDestroyView depend on attach having run
     * first; reading it earlier throws.
     */
    lateinit var presenter: ServicesAdapter
    /**
     * Maps ids to views of the current view hierarchy; only successful lookups are stored.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    private val repeatAction = SwitchFunction(17, this, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent = (requireActivity().application as BaseApp).imageLoader
        this.sharedPreferencesManager = appComponent.tokenStore.get()
        this.presenter = ServicesAdapter(appComponent.balanceStore.get())
        appComponent.clock.get() as MenuStorage
    }

    /**
     * Each cell becomes a ColumnValue with its text, its detail text or an empty string when that
     * is null, and the current theme. The mapped list replaces the list view's items.
     */
    fun showHouseElements(houseElements: List<HouseCell>) {
        val mapped = houseElements.map { it ->
            ColumnValue(it.text, it.detailText ?: "", theme = theme)
        }

        (findViewCached(R.id.contentKeyValueList) as KeyValueColumnListView).setItems(mapped)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_house_info, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching before the cache is cleared stops the presenter from driving views that are
        // gone; onActivityCreated attaches it again for the next view.
        this.presenter.detach()
        clearCache()
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        activity?.let {
            f1_2.e0(it, theme)
        }
        (findViewCached(R.id.container) as RelativeLayout).setBackgroundColor(theme.getBackgroundColor(requireContext()))
    }

    override fun clearCache() {
        viewCache.clear()
    }

    /**
     * These getters look up the view on every read, so they follow the current hierarchy and yield
     * null once it is destroyed.
     */
    override val globalErrorInternetConnectionView: GlobalErrorView? get() = findViewCached(R.id.errorNetworks) as GlobalErrorView?

    override val onClickRepeatAfterInternetConnectionError: () -> Unit get() = { repeatAction.invoke() }

    override val progressBar: ProgressBar? get() = findViewCached(R.id.progressBar) as ProgressBar?

    override fun showErrorInternetConnection() {
        // The task is posted on the error view with a 500 ms delay; if that view is absent,
        // nothing is scheduled.
        globalErrorInternetConnectionView?.postDelayed(
            TaskRunnable(3, this),
            500
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (findViewCached(R.id.swipeRefresh) as SwipeRefreshLayout).setOnRefreshListener(DelegatingCallback(24, this))

        // Attaching comes first, so the fragment is registered with the presenter before its state
        // is set and the stream is subscribed.
        this.presenter.attach(this)
        this.presenter.setState(1)

        val source = presenter.informationUseCase.personalAccountSelector.api
        // The house request is mapped by HouseMapper, wrapped by createCachedStream and then by
        // wrapStream, and subscribed through the presenter. The two LoadCallback instances differ
        // only in their index, 0 and 1.
        this.presenter.safeSubscribe(
            presenter.informationUseCase.wrapStream(
                presenter.informationUseCase.createCachedStream(
                    source.getHouse().map(
                        HouseMapper(18),
                    )
                )
            ), PresenterCallback(presenter, 0), PresenterCallback(presenter, 1)
        )
    }

    /**
     * Returns the stored view if there is one; otherwise it searches the fragment's view and
     * stores a hit. Misses are not stored, so an id looked up before the view exists is found on a
     * later call.
     */
    fun findViewCached(id: Int): View? {
        viewCache[id]?.let {
            return it
        }

        view?.findViewById<View?>(id)?.let {
            viewCache[id] = it
            return it
        }

        return null
    }

    fun showErrorIfOffline() {
        try {
            // The base error display runs only while the fragment is added to an activity, and any
            // exception it throws is dropped.
            if (isAdded) {
                super.showErrorInternetConnection()
            }
        } catch (e: Exception) {
            // ignored
        }
    }
}
