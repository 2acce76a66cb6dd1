/*
 * Hosts a tab container for a service screen, configured by the parcelable stored under
 * "arg_value". initViews copies the menu storage, token store and presenters from the
 * application's imageLoader component into fields, so createTabs and getTitle depend on it having
 * run first. createTabs hands an empty list to menuStorage.loadMenu together with the argument's
 * key, then returns that same list. getTitle looks up the key in the stored menu items, and
 * onActivityCreated hides the app bar's flash before setupTabs runs.
 */
package app.meters.ui

import android.os.Bundle
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.fragments.ContainerTabsFragment
import app.selratra.ru.selratra.presentation.ui.view.MetersAppBarView
import app.selratra.menu.MenuStorage
import com.evernote.android.state.StateSaver
import androidx.fragment.app.Fragment
import app.selratra.ru.selratra.R
import app.meters.ui.MetersArg as ServiceArgs

open class ServiceTabsFragment : ContainerTabsFragment() {

    /**
     * Read from the arguments on every access, not cached; it is null when there are no arguments
     * or nothing parcelable under "arg_value".
     */
    val args: ServiceArgs?
        get() = arguments?.getParcelable("arg_value")

    /**
     * With no argument, organization support defaults to on.
     */
    override fun isOrganizationEnabled(): Boolean = args?.organizationEnabled ?: true

    override fun getLayoutId(): Int = R.layout.container_service

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failed state restore is ignored
        try {
            StateSaver.restoreInstanceState(this, savedInstanceState)
        } catch (e: Exception) {
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A failed state save is ignored
        try {
            StateSaver.saveInstanceState(this, outState)
        } catch (e: Exception) {
        }
    }

    override fun createTabs(): ArrayList<Pair<String, Fragment>> {
        val result = arrayListOf<Pair<String, Fragment>>()
        // Missing arguments fall back to an empty key, and getTitle uses the same fallback.
        val key = args?.key ?: ""
        menuStorage.loadMenu(key, UiBindingLambda(0, this, result))
        // This is the list passed to loadMenu, so the tabs are whatever UiBindingLambda has added
        // to it by the time loadMenu returns.
        return result
    }

    override fun getTitle(): String? = MenuStorage.titleFor(args?.key ?: "", menuStorage.items)

    override fun initViews() {
        val component = (requireActivity().application as BaseApp).imageLoader
        menuStorage = component.menuStorage.get()
        sharedPreferencesManager = component.tokenStore.get()
        organizationPresenter = component.createSessionUseCase()
        pushPresenter = component.createPushPresenter()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The flash is hidden before setupTabs builds the tabs.
        requireView().findViewById<MetersAppBarView>(R.id.metersAppBarView).setFlashVisible(false)
        setupTabs()
    }
}
