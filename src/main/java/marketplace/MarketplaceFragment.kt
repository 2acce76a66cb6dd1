/*
 * Hosts a tab container with one tab, holding MainCategoriesFragment, whose title and screen title
 * both come from the "marketplace" entry in menu storage. initViews fills menuStorage, preferences
 * and the organization and push presenters from the application object; createTabs and getTitle
 * read menuStorage, so they depend on initViews having run. onActivityCreated hides the app bar's
 * flash and then builds the tabs.
 */
package marketplace

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.fragments.ContainerTabsFragment
import app.selratra.ru.selratra.presentation.ui.view.MetersAppBarView
import java.util.ArrayList
import java.util.LinkedHashMap
import app.selratra.menu.MenuStorage

class MarketplaceFragment : ContainerTabsFragment() {

    /**
     * Resource id to view cache, emptied in clearCache when the view is destroyed.
     */
    private val viewCache7: MutableMap<Int, View?> = LinkedHashMap()

    /**
     * Reads the account-choice argument once, on first use; null when there are no arguments or no
     * such entry.
     */
    private val presenterLazy = lazy {
        arguments?.getParcelable<app.account.arg.ChoosingAccountArg>("arg_value")
    }

    /**
     * Without the argument, organization choice stays enabled.
     */
    override fun isOrganizationEnabled(): Boolean =
        presenterLazy.value?.canChoosingAccount ?: true

    /**
     * Exactly one tab; its title falls back to an empty string when menu storage has no
     * marketplace title.
     */
    override fun createTabs(): ArrayList<Pair<String, Fragment>> {
        return ArrayList<Pair<String, Fragment>>().also {
            it.add(
                Pair(
                    MenuStorage.getTitle("marketplace", menuStorage.getItems()) ?: "",
                    MainCategoriesFragment()
                )
            )
        }
    }

    override fun initViews() {
        val imageLoader =
            (requireActivity().application as BaseApp).getImageLoader()

        menuStorage = imageLoader.cache.get()

        sharedPreferencesManager = imageLoader.sharedPreferencesManager.get()

        organizationPresenter = imageLoader.createSessionUseCaseProvider()

        pushPresenter = imageLoader.createPushPresenter()
    }

    override fun onDestroyView() {
        super<ContainerTabsFragment>.onDestroyView()

        clearCache()
    }

    override fun clearCache() {
        viewCache7.clear()
    }

    /**
     * Misses are not cached, so a lookup after the view appears finds it.
     */
    override fun findViewCached(resId: Int): View? {
        return viewCache7[resId] ?: view
            ?.findViewById<View?>(resId)
            ?.also { viewCache7[resId] = it }
    }

    override fun getLayoutId() = R.layout.marketplace_fragment_container_tabs

    override fun getTitle(): String? {
        return MenuStorage.getTitle("marketplace", menuStorage.getItems())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (findViewCached(R.id.containerTabsMainFL_MetersAppBarView) as MetersAppBarView).setFlashVisible(false)
        // Tabs are built after the app bar is configured.
        setupTabs()
    }
}
