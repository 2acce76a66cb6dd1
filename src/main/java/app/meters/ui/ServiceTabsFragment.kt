package app.meters.ui

import android.os.Bundle
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.fragments.ContainerTabsFragment
import app.selratra.ru.selratra.presentation.ui.view.MetersAppBarView
import app.selratra.menu.MenuStorage
import com.evernote.android.state.StateSaver

/**
 * Tab container whose tabs and title come from the menu stored under the key in ServiceArgs.
 */
open class ServiceTabsFragment : ContainerTabsFragment() {

    private val args: ServiceArgs?
        get() = arguments?.getParcelable("arg_value")

    override val isOrganizationEnabled: Boolean
        get() = args?.organizationEnabled ?: true

    override val layoutId: Int
        get() = R.layout.container_service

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
            // super.onSaveInstanceState is not called here; only StateSaver fields are written to
            // outState.
            StateSaver.saveInstanceState(this, outState)
        } catch (e: Exception) {
        }
    }

    override fun createTabs(): ArrayList<Any> {
        val result = arrayListOf<Any>()
        // A missing args key falls back to an empty key for both the menu and the title.
        val key = args?.key ?: ""
        // The list is returned right after loadMenu; it holds items only if the callback ran
        // before this returns.
        menuStorage.loadMenu(key) { menu ->
            result.addAll(menu)
        }
        return result
    }

    override val title: String
        get() = MenuStorage.titleFor(
            key = args?.key ?: "",
            suffix = menuStorage.titleSuffix
        )

    override fun initViews() {
        val component = (requireActivity().application as BaseApp).imageLoader
        // These fields must be set before createTabs or title read menuStorage.
        menuStorage = component.menuStorage.get()
        sharedPreferencesManager = component.tokenStore.get()
        organizationPresenter = component.createSessionUseCase()
        pushPresenter = component.createPushPresenter()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<MetersAppBarView>(R.id.metersAppBarView).setFlashVisible(false)
        // Tabs are built after the app bar is found, once the view exists.
        setupTabs()
    }
}
