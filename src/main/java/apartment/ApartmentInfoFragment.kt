/*
 * Shows the apartment details as a key/value list with swipe-to-refresh and a shared
 * internet-error view. onAttach builds the presenter from the app component, and onActivityCreated
 * wires the refresh listener, attaches the presenter and subscribes it to the apartment stream.
 * That stream comes from getApartment, is mapped through HouseMapper, then cached and wrapped by
 * the interactor. updateLoadingState and showApartmentCells update the views, and onDestroyView
 * detaches the presenter again. A theme change recolours the screen container and the list.
 */
package apartment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.apartment.ApartmentCell
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.ui.ColumnValue
import Y0.AppealView
import Y0.BaseMainFragment
import kotlin.jvm.functions.Function0 as ActionCallback
import com.google.android.gms.internal.measurement.f1_2
import common.BaseAppAction
import util.collections.ViewExtensions
import form.DispatchingListener
import apartment.ApartmentInfoPresenter as AccountsBottomSheetArg
import mappers.HouseMapper
import ru.selratra.sdk.uikit.view.GlobalErrorView
import ru.selratra.sdk.uikit.view.KeyValueColumnListView
import ru.selratra.sdk.uikit.thememanager.Theme

class ApartmentInfoFragment : BaseMainFragment(), AppealView {
    /**
     * Assigned in onAttach, so every later lifecycle method can use it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: AccountsBottomSheetArg

    /**
     * Returned as onClickRepeatAfterInternetConnectionError, so it runs when the error view's
     * repeat action is used.
     */
    private val retryListener = BaseAppAction(19, this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent = (requireActivity().application as BaseApp).appComponent
        sharedPreferencesManager = appComponent.sharedPreferencesManagerProvider.get()

        presenter = AccountsBottomSheetArg(
            appComponent.configPresenterProvider.get(),
        )
        appComponent.menuStorageProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before onCreateView inflates the layout.
        setTheme(resolveTheme())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_apartment_info, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attach in onActivityCreated, so the presenter stops referring to a view that
        // no longer exists.
        presenter.detach()
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        // activity is null once the fragment is detached, and in that case this step is skipped.
        val fragmentManager = activity
        if (fragmentManager != null) {
            f1_2.e0(fragmentManager, theme)
        }

        with(requireView()) {
            findViewById<RelativeLayout>(R.id.containerScreenVG).setBackgroundColor(theme.backgroundColor(requireContext()))
            findViewById<KeyValueColumnListView>(R.id.contentKeyValueList).applyTheme(resolveTheme())
        }
    }

    override fun showErrorInternetConnection() {
        // Runs the check 500 ms later. If the view is already gone, the safe call posts nothing.
        // If the fragment is removed in the meantime, showInternetErrorIfOffline returns early.
        globalErrorInternetConnectionView?.postDelayed({showInternetErrorIfOffline()}, 500)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(requireView()) {
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(DispatchingListener(5, this@ApartmentInfoFragment))
        }

        presenter.attach(this)
        // The state is set before the subscription below starts.
        presenter.setState(1)
        val interactor = presenter.interactor
        val apartmentInformation = interactor.personalAccountSelector.api.getApartment()
        val mapper = HouseMapper(16)
        // The presenter subscribes with two ApartmentInfoCallback instances bound to it, with
        // selectors 0 and 1.
        presenter.safeSubscribe(
            interactor.wrapStream(interactor.createCachedStream(apartmentInformation.map(mapper))),
            ApartmentInfoCallback(presenter, 0),
            ApartmentInfoCallback(presenter, 1)
        )
    }

    override val globalErrorInternetConnectionView: GlobalErrorView?
        get() = view?.findViewById<GlobalErrorView>(R.id.globalErrorView)
    override val onClickRepeatAfterInternetConnectionError: () -> Unit
        get() = retryListener
    override val progressBar: ProgressBar?
        get() =  view?.findViewById<ProgressBar>(R.id.progressBar)

    /**
     * Each flag drives one view. With the defaults, the swipe container is shown and the spinner,
     * list and progress bar are hidden. For example, updateLoadingState(content = true) shows the
     * container and the list, with no spinner.
     */
    fun updateLoadingState(swipeRefresh: Boolean = true, progress:Boolean = false, content:Boolean = false, contentProgress:Boolean = false) {
            ViewExtensions.setShown(requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh), swipeRefresh, false, 4)
            // This controls only the pull-to-refresh spinner, not the container's visibility.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = progress
            ViewExtensions.setShown(requireView().findViewById<KeyValueColumnListView>(R.id.contentKeyValueList), content, content, 4)
            ViewExtensions.setShown(requireView().findViewById<ProgressBar>(R.id.progressBar), contentProgress, contentProgress, 4)
    }

    fun showApartmentCells(apartmentElements: List<ApartmentCell>) {
        // A null detailText becomes an empty value, so every cell still yields one row.
        val items = apartmentElements.map { cell ->
            ColumnValue(
                key = cell.text,
                value = cell.detailText ?: "",
                theme = theme
            )
        }
        requireView().findViewById<KeyValueColumnListView>(R.id.contentKeyValueList).setItems(items)
    }

    fun showInternetErrorIfOffline() {
        try {
            // The delayed call from showErrorInternetConnection can arrive after removal, and this
            // check stops it there.
            if (!isAdded) {
                return
            }

            super.showErrorInternetConnection()
        } catch (e: Exception) {
        }
    }
}
