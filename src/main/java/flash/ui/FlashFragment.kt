/*
 * Hosts up to three tabs (meters, history and consumption), built from menu entries, and keeps the
 * flashlight controls in step with the torch state and the current theme. Views are looked up
 * through a per-view cache that is cleared when the view is destroyed. Selecting a tab toggles the
 * activity's torch visibility, and the meters tab also gets its connection error or saved state
 * applied. A flash toggle, a granted permission with request code 1, or a theme change leads to
 * updateFlashIcon, which repaints both flash icons.
 */
package flash.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity
import app.selratra.ru.selratra.presentation.ui.fragments.ContainerTabsFragment
import app.selratra.ru.selratra.presentation.ui.view.MetersAppBarView
import app.flavor.SwitchFunction as VideoCameraPresenter
import com.google.android.gms.internal.measurement.f1_2
import app.selratra.flow.ViewClickListener
import app.selratra.menu.MenuStorage
import meters2.MetersFragment
import meters3.MetersHistoryFragment
import network.NetworkUtils
import presentation.consumption.ConsumptionFragment
import ru.selratra.sdk.uikit.view.AppNotificationView
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.Theme
import ui.clicks.DispatchingClickListener
import flash.ui.MetersFragmentLambda as ActionCallback
import util.collections.tint

/**
 * A tab title paired with the fragment shown under it.
 */
private typealias TabItem = kotlin.Pair<String, Fragment>

/**
 * Container for the meters, history and consumption tabs.
 */
class FlashFragment : ContainerTabsFragment() {

    // Maps a view id to its found view so repeated lookups skip findViewById; only successful
    // lookups are stored.
    val viewCache = mutableMapOf<Int, View>()

    // createTabs and getTitle read the menuStorage set here. The cast throws if the application is
    // not a BaseApp.
    override fun initViews() {
        val app = requireActivity().application as BaseApp
        val component = app.imageLoader
        this.menuStorage = component.clock.get()
        this.sharedPreferencesManager = component.tokenStore.get()
        this.organizationPresenter = component.createSessionUseCase()
        this.pushPresenter = component.createPushPresenter()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops cached views so nothing from the destroyed hierarchy is handed out when the view
        // is recreated.
        clearCache()
    }

    override fun onFragmentSelected(fragment: Fragment) {
        val button = findViewCached(R.id.sendValuesButton) as AppCompatButton
        // The send button is hidden on every tab switch, whichever tab is chosen.
        button.setVisibility(View.GONE)

        when (fragment) {
            is MetersFragment -> {
                (activity as? MainActivity)?.let { it.setTorchVisible(true) }
                // When offline the meters tab only shows its error. Otherwise the error view is
                // handed to f1_2.j0 and the stored state is applied again.
                if (!NetworkUtils.isConnected(f1_2.u())) {
                    fragment.showErrorInternetConnection()
                } else {
                    fragment.globalErrorInternetConnectionView?.let { f1_2.j0(it, false, false) }
                    val localState = fragment.getState()
                    if (localState != null) {
                        fragment.setState(localState)
                        // For state 4, meters are redrawn from the presenter's details, if it has
                        // any.
                        if(localState == 4){
                            val presenter = fragment.presenter
                            val details = presenter.details
                            if(details != null){
                                (presenter.view as MetersFragment?)?.showMeters(details)
                            }
                        }
                    }
                }
            }
            is MetersHistoryFragment -> {
                (activity as? MainActivity)?.let { it.setTorchVisible(false) }

            }
            is ConsumptionFragment -> {
                (activity as? MainActivity)?.let { it.setTorchVisible(false) }
            }

        }
    }


    fun updateFlashIcon() {
        // A null result counts as off, so the icons show the off look when no flash state is
        // available.
        val isOn = com.bumptech.glide.c_2.a?.isFlashOn() == true
        // Float button icon
        val fab = findViewCached(R.id.flashIV2) as ImageView
        // Example: flash on under DarkTheme gives ic_flashlight_on tinted darkThemeFlashToggle,
        // and flash off under a light theme gives un_flashlight_outlined tinted flashToggleOff.
        fab.setImageResource(if (isOn) R.drawable.ic_flashlight_on else R.drawable.un_flashlight_outlined)
        val fabTint = if (isOn) {
            if (resolveTheme() is DarkTheme) R.color.darkThemeFlashToggle else R.color.flashToggle
        } else {
            if (resolveTheme() is DarkTheme) R.color.darkThemeFlashToggleOff else R.color.flashToggleOff
        }
        tint(fab, fabTint)
        // App bar icon
        val appBar = findViewCached(R.id.topBar) as MetersAppBarView
        val theme = resolveTheme()
        // The app bar icon takes the same icon and tint rule as the floating button, so both
        // always match.
        appBar.apply {
            val iv = flashView
            iv.setImageResource(if (isOn) R.drawable.ic_flashlight_on else R.drawable.un_flashlight_outlined)
            val iconTint = if (isOn)  if (theme is DarkTheme) R.color.darkThemeFlashToggle else R.color.flashToggle
                else  if (theme is DarkTheme) R.color.darkThemeFlashToggleOff else R.color.flashToggleOff
            tint(iv, iconTint)
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 1 is handled, and only the first result is checked. An empty result
        // array, as when the request is cancelled, does nothing.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            (activity as? MainActivity)?.activityAction?.invoke()
            updateFlashIcon()
        }
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        val sendValuesButton = findViewCached(R.id.sendValuesButton) as AppCompatButton
        f1_2.b0(sendValuesButton, theme)
         // Flash icon tints depend on the theme, so they are recomputed here.
         updateFlashIcon()

    }

    override fun clearCache() {
        viewCache.clear()
    }

    override fun findViewCached(id: Int): View? {
        return viewCache.getOrPut(id) {
            // The early return leaves getOrPut without storing anything, so a missing view or an
            // absent root is retried on the next call rather than cached as null.
            view?.findViewById<View>(id) ?: return null
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_flash
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // One callback instance, built with 1, is wrapped by the next button, the app bar flash
        // handler and the floating flash button.
        val listener = ActionCallback(this, 1)

        // The !! throws if the layout lacks nextButton.
        findViewCached(R.id.nextButton)!!.setOnClickListener(
            DispatchingClickListener(4, this, listener)
        )


        (findViewCached(R.id.topBar) as MetersAppBarView).onClickFlash =
            VideoCameraPresenter(25, listener, false)


        (findViewCached(R.id.flashIV2) as ImageView).setOnClickListener(
            ViewClickListener(11, listener)
        )


        updateFlashIcon()

        // On devices without a camera flash, both flash controls are hidden, though their icons
        // were already set above.
        val hasTorch = requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        (findViewCached(R.id.flashIV2) as ImageView).setVisibility(if (hasTorch) View.VISIBLE else View.GONE)
        (findViewCached(R.id.topBar) as MetersAppBarView).setFlashVisible(
            requireContext()
                .packageManager
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        )

    }

    // Tabs are added in a fixed order (meters, history, consumption), and each only when its menu
    // entry has a value. Example: a menu with only "reduced_meters" and "history" gives a meters
    // tab titled by the "reduced_meters" value, followed by a history tab.
    override fun createTabs(): ArrayList<TabItem> {
        val fragments = ArrayList<TabItem>()
        val optCounters = MenuStorage.findItemValue("counters", menuStorage.items)
        // "counters" wins; "reduced_meters" is used only when "counters" has no value.
        val metersTitle = optCounters ?: MenuStorage.findItemValue("reduced_meters", menuStorage.items)
        val historyText = MenuStorage.findItemValue("history", menuStorage.items)


        if (metersTitle != null) {

            val meters = MetersFragment().apply {
                // The meters tab gets its view from a callback built with 0; the cast throws if
                // the result is not a View.
                viewProvider = { ActionCallback(this@FlashFragment, 0).invoke() as View }
            }
            val notificationView = findViewCached(R.id.notificationView) as AppNotificationView?
            fragments.add(TabItem(metersTitle, meters))
        }
        if (historyText != null) {

            val history = MetersHistoryFragment()
            val items = menuStorage.items
            var onlyTrackedRequired = false
            // A "reduced_meters" entry anywhere in the menu switches history to hidden state with
            // a refresh flag; a null or empty menu leaves the defaults.
            if (!items.isNullOrEmpty()) {
                for (item in items) {
                    if (item.key == "reduced_meters") {
                        onlyTrackedRequired = true
                        break
                    }
                }
            }
            history.stateVisible = !onlyTrackedRequired
            history.needsRefresh = onlyTrackedRequired
            fragments.add(TabItem(historyText, history))
        }
        val consumptionTitle = MenuStorage.findItemValue("consumption", menuStorage.items)
        if (consumptionTitle != null) {
            fragments.add(TabItem(consumptionTitle, ConsumptionFragment()))
        }
        return fragments
    }

    // Null when the menu has no "meters" entry.
    override fun getTitle(): String? =
        MenuStorage.findItemValue("meters", menuStorage.items)

}
