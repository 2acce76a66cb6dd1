/*
 * Hosts the apartment section as tabs; both its title and its tab list are looked up in
 * MenuStorage under the "apartment" key. initViews pulls menuStorage and the presenters from the
 * app component. onActivityCreated hides the app bar flash and then calls setupTabs.
 */
package apartment

import android.os.Bundle
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.fragments.ContainerTabsFragment
import app.selratra.ru.selratra.presentation.ui.view.MetersAppBarView
import app.selratra.menu.MenuStorage
import house.AnswerCollector as TabCollector
import androidx.fragment.app.Fragment

class ApartmentTabsFragment : ContainerTabsFragment() {

    /**
     * This depends on menuStorage already being assigned, which initViews does.
     */
    override fun getTitle(): String =
        MenuStorage.findTitle("apartment", menuStorage.menuItems)

    override fun getLayoutId(): Int =
        R.layout.fragment_fab_tabs

    override fun initViews() {
        val component = (requireActivity().application as BaseApp).appComponent
        menuStorage = component.menuStorageProvider.get()
        sharedPreferencesManager = component.sharedPreferencesManagerProvider.get()
        organizationPresenter = component.createSessionUseCase()
        pushPresenter = component.createPushPresenter()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The flash control is hidden before the tabs are built.
        requireView().findViewById<MetersAppBarView>(R.id.appBar).setFlashVisible(false)
        setupTabs()
    }

    override fun createTabs(): ArrayList<Pair<String, Fragment>> {
        // Starts from a fresh list each call and passes it to TabCollector, so the tabs are
        // rebuilt rather than appended to an old list.
        return ArrayList<Pair<String, Fragment>>().apply {
            menuStorage.findTabs("apartment", TabCollector(this, 3))
        }
    }

}
