/*
 * A tab container screen that shows a single payment tab under the "payment" menu title. initViews
 * fills the shared dependencies from the application object, and createTabs builds the one
 * PaymentFragment. That fragment's own pay button is turned off and it is given lambdas for the
 * container's button and its offer list view. onThemeChanged restyles that same container button,
 * so both screens use one themed button.
 */
package x2

import kotlin.Pair as TabItem
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.fragments.ContainerTabsFragment
import app.selratra.ru.selratra.presentation.ui.view.MetersAppBarView
import com.google.android.gms.internal.measurement.f1_2
import ru.selratra.sdk.uikit.thememanager.Theme
import app.selratra.menu.MenuStorage
import payment.ui.NotificationPayload
import payment.ui.PaymentFragment

class PaymentTabsFragment : ContainerTabsFragment() {

    override fun getTitle() = MenuStorage.getTitle("payment", getMenuStorage().menu)

    override fun initViews() {
        // The inherited menuStorage, sharedPreferencesManager, organizationPresenter and
        // pushPresenter fields are all taken from the object the application's imageLoader()
        // returns; clock and tokenStore are read through get().
        val afterLogin = (requireActivity().application as BaseApp).imageLoader()
        menuStorage = afterLogin.clock.get()
        sharedPreferencesManager = afterLogin.tokenStore.get()
        organizationPresenter = afterLogin.createSessionUseCase()
        pushPresenter = afterLogin.createPushPresenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return 2131492940
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The flash control on the app bar is hidden on this screen.
        requireView().findViewById<MetersAppBarView>(2131296375).apply {
            setFlashVisible(false)
        }
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        // The button styled here is the one payButtonProvider later gives to the payment tab, so a
        // theme change reaches it too.
        f1_2.b0(requireView().findViewById<AppCompatButton>(2131296314), theme)
    }

    override fun createTabs(): ArrayList<TabItem<String, androidx.fragment.app.Fragment>> {
        val finishReason = ArrayList<TabItem<String, androidx.fragment.app.Fragment>>()
        // With no "payment" title in the menu, the tab gets an empty label instead of null.
        val maybeStatus = MenuStorage.getTitle("payment", getMenuStorage().menu) ?: ""
        val notificationPayload = NotificationPayload()
        val paymentFragment = PaymentFragment().apply {
            arguments = Bundle().apply {
                // Each call to createTabs gives the tab a new, empty NotificationPayload under
                // "ARG_VALUE".
                putParcelable("ARG_VALUE", notificationPayload)
            }
            // The screen's own pay button is off here: the container's button pays, and the offers
            // stay in the payment screen's list.
            isPayButtonAllowed = false
            // The lookup runs each time the lambda is called, not now, so the container's view
            // must exist by then.
            payButtonProvider = { this@PaymentTabsFragment.requireView().findViewById<AppCompatButton>(2131296314) }
            emptyStateProvider = { getOfferListView() }
        }
        // The list holds this one tab only.
        finishReason.add(TabItem(maybeStatus, paymentFragment))
        return finishReason
    }
}
