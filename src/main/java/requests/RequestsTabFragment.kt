/*
 * Hosts the requests list as a container with a single tab. initViews fills the base class's menu
 * storage, preferences and presenters from the application's injector, and createTabs builds one
 * RequestsListFragment titled from menu storage whose add action moves onto this fragment's
 * actionAddButton. Choosing an organization stays enabled unless the resolved argument turns it
 * off.
 */
package requests

import android.os.Bundle
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.fragments.ContainerTabsFragment
import app.selratra.ru.selratra.presentation.ui.view.MetersAppBarView
import util.collections.applyThemeTo
import app.selratra.ru.selratra.R
import ru.selratra.sdk.uikit.thememanager.Theme

class RequestsTabFragment : ContainerTabsFragment() {

    /**
     * Resolved once, on first use. A null result leaves organization choosing enabled.
     */
    private val lazyViewModel: ChoosingAccountArg? by lazy { ArgOrButtonProvider(this, 0).invoke() as ChoosingAccountArg? }

    override fun initViews() {
        val injector = (requireActivity().application as BaseApp).injector()
        menuStorage = injector.menuStorage()
        sharedPreferencesManager = injector.sharedPreferencesManager()

        organizationPresenter = injector.organizationPresenter()
        pushPresenter = injector.pushPresenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        applyThemeTo(requireView().findViewById<ImageButton>(R.id.actionAddButton), theme)
    }

    override fun isOrganizationEnabled(): Boolean {
        return lazyViewModel?.canChoosingAccount ?: true
    }

    override fun getLayoutId(): Int {
        return R.layout.menu_pager_layout
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // setupTabs runs after the base class has created the view, and createTabs relies on
        // menuStorage, which initViews sets.
        requireView().findViewById<MetersAppBarView>(R.id.metersAppBarView).setFlashVisible(false)
        setupTabs()
    }

    override fun getTitle(): String? =
        menuStorage.barTitleByName("requests")

    override fun createTabs(): ArrayList<Pair<String, Fragment>> {
        val tabs = arrayListOf<Pair<String, Fragment>>()
        // The tab title is empty when the menu has no "requests" entry.
        tabs.add(Pair(
            menuStorage.barTitleByName("requests") ?: "",
            RequestsListFragment().apply {
                // The lambda reads this fragment's view each time it is called, so the list
                // fragment may call it only while this fragment's view exists.
                extraViewProvider = { this@RequestsTabFragment.requireView().findViewById<ImageButton>(R.id.actionAddButton) }
            }
        ))
        return tabs
    }
}
