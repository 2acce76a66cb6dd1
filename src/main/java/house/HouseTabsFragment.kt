/*
 * Hosts the house section's tabs. initViews takes its menu storage, preferences manager and
 * presenters from the application component, and onActivityCreated hides the app bar's flash
 * control and then builds the tabs. The tab list and the title both come from menu storage under
 * the key house.
 */
package house

import android.os.Bundle
import android.view.View
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.fragments.ContainerTabsFragment
import app.selratra.ru.selratra.presentation.ui.view.MetersAppBarView
import app.selratra.menu.MenuStorage

class HouseTabsFragment: ContainerTabsFragment() {
    private val viewCache3 = mutableMapOf<Int, View?>()

    override fun initViews() {
        val appComponent = (requireActivity().application as BaseApp).imageLoader
        this.menuStorage = appComponent.clock.get()
        this.sharedPreferencesManager = appComponent.tokenStore.get()
        this.organizationPresenter = appComponent.createSessionUseCase()
        this.pushPresenter = appComponent.createPushPresenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun clearCache() {
        viewCache3.clear()
    }

    /**
     * Uses the same lookup as the other fragments: hits are kept until onDestroyView clears them,
     * and misses are retried on each call.
     */
    override fun findViewCached(id: Int): View? {
        viewCache3[id]?.let {
            return it
        }

        view?.findViewById<View?>(id)?.let {
            viewCache3[id] = it
            return it
        }

        return null
    }

    override fun getLayoutId() = R.layout.fragment_house_resources

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val appBarMain = findViewCached(R.id.appBarMain) as MetersAppBarView
        appBarMain.setFlashVisible(false)
        setupTabs()
    }

    override fun createTabs(): ArrayList<Pair<String, androidx.fragment.app.Fragment>> {
        val list = arrayListOf<Pair<String, androidx.fragment.app.Fragment>>()
        // The list handed to TabsCallback is the same one returned, so whatever the callback has
        // added by then forms the tabs.
        menuStorage.register("house", TabsCallback(list, 0))
        return list
    }

    override fun getTitle(): String {
        return MenuStorage.titleFor("house", menuStorage.items)
    }
}
