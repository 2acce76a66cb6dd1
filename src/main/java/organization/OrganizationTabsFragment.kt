/*
 * Hosts the organization screen as tabs, one per sub-item of the "organization" menu entry. Each
 * tab holds a new OrganizationInfoFragment. initViews takes the menu storage and the presenters
 * from the application component. getTitle and createTabs both read menuStorage, so they depend on
 * initViews having run first. onActivityCreated hides the app bar's flash and then builds the
 * tabs.
 */
package organization

import android.os.Bundle
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.fragments.ContainerTabsFragment
import kotlinx.android.synthetic.main.fragment_organization.*
import app.selratra.menu.MenuStorage

/**
 * Информация об организации
 */
class OrganizationTabsFragment : ContainerTabsFragment() {

    override fun initViews() {
        val appComponent = (requireActivity().application as BaseApp).getImageLoader()
        menuStorage = appComponent.clock.get()
        sharedPreferencesManager = appComponent.tokenStore.get()
        organizationPresenter = appComponent.createSessionUseCase()
        pushPresenter = appComponent.createPushPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_organization
    }

    override fun getTitle(): String {
        return MenuStorage.getMenuItemName("organization", menuStorage.menuItems)
    }

    override fun createTabs(): ArrayList<Pair<String, androidx.fragment.app.Fragment>> {
        val tabs = ArrayList<Pair<String, androidx.fragment.app.Fragment>>()
        // Each sub-item must be a MenuItemModel, or the cast throws ClassCastException. With no
        // sub-items, the list is empty.
        menuStorage.forEachSubItem("organization") { tabs.add(Pair((it as app.selratra.ru.selratra.domain.models.menu.MenuItemModel).title, OrganizationInfoFragment())) }
        return tabs
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Done before setupTabs, so the flash stays hidden while the tabs are built.
        metersAppBar.setFlashVisible(false)

        setupTabs()
    }

}
