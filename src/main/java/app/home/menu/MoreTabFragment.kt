/*
 * Hosts the More tab as a tab container with a single tab, titled from R.string.menu_more and
 * holding a MoreFragment. initViews fills properties inherited from ContainerTabsFragment with
 * objects fetched from the application's imageLoader. onViewCreated then hides the flash control
 * on the tab bar.
 */
package app.home.menu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.fragments.ContainerTabsFragment
import app.selratra.ru.selratra.presentation.ui.view.MetersAppBarView
import kotlin.Pair as TabItem

class MoreTabFragment : ContainerTabsFragment() {
    override fun initViews() {
        val appComponent = (requireActivity().application as BaseApp).imageLoader
        menuStorage = appComponent.clock.get()
        sharedPreferencesManager = appComponent.tokenStore.get()
        organizationPresenter = appComponent.createSessionUseCase()
        pushPresenter = appComponent.createPushPresenter()
    }

    override fun getLayoutId() = R.layout.fragment_more_tab

    /**
     * Builds a new list with a new MoreFragment on each call, rather than reusing an earlier
     * instance.
     */
    override fun createTabs() =
        arrayListOf<TabItem<String, Fragment>>(
            TabItem(getTitle(), MoreFragment()),
        )

    override fun getTitle() = getString(R.string.menu_more)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MetersAppBarView>(R.id.tab_bar).setFlashVisible(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
