/*
 * Builds a receipts screen of tabs. initViews takes dependencies from the application component,
 * and createTabs adds a communal and a paid receipts tab only when the menu storage has a title
 * for each. getTitle reads the screen title the same way. Views are looked up through a per-view
 * cache that is cleared with the view.
 */
package receipts

import android.os.Bundle
import android.view.View
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.fragments.ContainerTabsFragment
import app.selratra.ru.selratra.presentation.ui.view.MetersAppBarView
import P2.ReceiptsFragment as CommunalReceiptsFragment
import app.selratra.menu.MenuStorage
import presentation.receipts.paid.PaidReceiptsFragment

/**
 * Pairs a tab's shown title with the fragment it hosts.
 */
private typealias TabItem = kotlin.Pair<String, androidx.fragment.app.Fragment>

class ReceiptsFragment : ContainerTabsFragment() {

    // Keyed by view id, in insertion order.
    val viewCache = LinkedHashMap<Int, View>()

    /**
     * Takes the dependencies from the application component
     */
    override fun initViews() {
        val appComponent = (requireActivity().application as BaseApp).getAppComponent()
        // createTabs and getTitle both read the menuStorage set here.
        this.menuStorage = appComponent.menuStorageProvider.get()
        this.sharedPreferencesManager = appComponent.sharedPreferencesManagerProvider.get()
        this.organizationPresenter = appComponent.organizationPresenter()
        this.pushPresenter = appComponent.pushPresenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun clearCache() {
        viewCache.clear()
    }

    override fun findViewCached(id: Int): View? {
        // Returns null from the method when there is no view or no match, so misses are never
        // cached and get looked up again.
        return viewCache.getOrPut(id) { view?.findViewById<View>(id) ?: return null }
    }

    override fun getLayoutId() = 2131492938

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        (findViewCached(R.id.topBar) as MetersAppBarView?)!!.setFlashVisible(false)
    }

    /**
     * Формируем табы
     */
    override fun createTabs(): ArrayList<TabItem> {
        val result = ArrayList<TabItem>()

        val communalReceiptsTabTitle = MenuStorage.findTitle("communal_receipts", menuStorage.menuItems)
        val paidReceiptsTabTitle = MenuStorage.findTitle("paid_receipts", menuStorage.menuItems)

        // A tab is left out when its key has no title; with neither title, the list is empty.
        if(communalReceiptsTabTitle != null){
            result.add(TabItem(communalReceiptsTabTitle, CommunalReceiptsFragment()))
        }

        if(paidReceiptsTabTitle != null){
            result.add(TabItem(paidReceiptsTabTitle, PaidReceiptsFragment()))
        }

        return result
    }

    override fun getTitle(): String? {
        return MenuStorage.findTitle("receipts", menuStorage.menuItems)
    }
}
