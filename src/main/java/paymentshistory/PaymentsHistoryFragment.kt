/*
 * Android fragment that shows payment history inside the tab container base, with no tabs of its
 * own. initViews takes the menu storage, preferences, presenters and a new PaymentHistoryViewModel
 * from the application component. onActivityCreated attaches the view model and starts a load, and
 * every later resume loads again. Views looked up by id are kept in a map until onDestroyView
 * detaches the view model and clears the map. presenter is lateinit, so initViews must run before
 * any method that uses it.
 */
package paymentshistory

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import app.selratra.ru.selratra.domain.models.withWhiteLabels
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.fragments.ContainerTabsFragment
import app.selratra.ru.selratra.presentation.ui.view.MetersAppBarView
import com.google.android.gms.internal.measurement.ViewVisibility
import com.google.android.material.tabs.TabLayout
import util.collections.showMessage
import kotlin.jvm.internal.Ref
import app.selratra.menu.MenuStorage
import Y0.AppealView
import palette.ThemePalette
import viewmodels.paymenthistory.PaymentHistoryViewModel
import ru.selratra.sdk.uikit.view.GlobalErrorView
import ru.selratra.sdk.uikit.thememanager.Theme

class PaymentsHistoryFragment : ContainerTabsFragment(), AppealView {
    private val stateLazy = lazy(PaymentsHistoryLambda(this, 0))
    private val tabsAdapter = PaymentsHistoryLambda(this, 1)
    private val viewCache18: LinkedHashMap<Int, View> = LinkedHashMap()

    lateinit var presenter: PaymentHistoryViewModel

    override fun initViews() {
        val component = (requireActivity().application as BaseApp).getAppComponent()
        menuStorage = component.menuStorageProvider.get()
        sharedPreferencesManager = component.preferencesManagerProvider.get()
        organizationPresenter = component.organizationPresenter()
        pushPresenter = component.pushPresenter()
        presenter = PaymentHistoryViewModel(
            component.walletStoreProvider.get(), component.schedulersProvider.get()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
        clearCache()
    }

    /**
     * Each Ref.IntRef holder is handed to the white-label action so that it can overwrite the
     * value, and setTabTextColors then takes the normal color first and the selected color second.
     */
    override fun applyThemeColors(theme: Theme) {
        super.applyThemeColors(theme)
        val palette = ThemePalette(this, theme)
        val selectedColor = Ref.IntRef()
        selectedColor.element = ContextCompat.getColor(requireContext(), 2131100014)
        val textColor = Ref.IntRef()
        textColor.element = palette.textColor
        // White-label builds may replace both colors before they are applied to the tabs
        withWhiteLabels(WhiteLabelColorsAction(selectedColor, this, textColor, palette))
        (findViewCached(2131297369) as TabLayout).setTabTextColors(textColor.element, selectedColor.element)
    }

    override fun onResume() {
        super.onResume()
        presenter.loadPaymentHistory()
    }

    override fun clearCache() {
        viewCache18.clear()
    }

    override fun findViewCached(id: Int): View? {
        // A hit returns the stored view. A miss searches the current root view, and only a
        // non-null result is stored, so a missing id returns null and is searched again on the
        // next call. Entries stay until clearCache runs.
        return viewCache18[id] ?: view?.findViewById<View>(id)?.also { viewCache18[id] = it }
    }

    override fun isOrganizationEnabled(): Boolean {
        // Returns true when the lazy state is null or has no value for the flag.
        return (stateLazy.value as PaymentsHistoryParams?)?.organizationEnabled ?: true
    }

    /**
     * Android visibility 8 is GONE and 0 is VISIBLE.
     */
    override fun showErrorInternetConnection() {
        (findViewCached(2131296515) as NestedScrollView).visibility = 8
        // Without an error view in the layout, the else branch shows a message resource instead.
        getGlobalErrorView()?.let { globalErrorView ->
            globalErrorView.applyTheme(getCurrentTheme())
            (findViewCached(2131296515) as NestedScrollView).visibility = 0
            ViewVisibility.setVisible(globalErrorView, true, false, 6)
            // The retry button reloads through the same view model.
            globalErrorView.bindError { this@PaymentsHistoryFragment.presenter.loadPaymentHistory() }
        } ?: showMessage(
            2131820840
        )
    }

    override fun getGlobalErrorView(): GlobalErrorView? {
        return findViewCached(2131297106) as GlobalErrorView?
    }

    override fun getLayoutId(): Int {
        return 2131492937
    }

    override fun getNavigationCallback(): () -> Unit {
        // Each time the returned lambda runs, it calls tabsAdapter again.
        return { tabsAdapter() }
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        val metersAppBarView = findViewCached(2131296375) as MetersAppBarView
        metersAppBarView.setFlashVisible(false)
        presenter.attach(this)
        // Calling onResume here starts a load right after attach, and it also runs super.onResume.
        onResume()
    }

    override fun createTabs(): ArrayList<Pair<String, androidx.fragment.app.Fragment>> {
        // Returns an empty list, so the container gets no tabs.
        return ArrayList()
    }

    override fun getTitle(): String {
        // The title comes from the menu items under the key "payments_history".
        return MenuStorage.findTitleById("payments_history", getMenuStorage().items)
    }
}
