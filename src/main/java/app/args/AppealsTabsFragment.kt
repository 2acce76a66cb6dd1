/*
 * Hosts the appeals screen as a container with one tab, titled from the menu entry keyed
 * "appeals". Dependencies come from the application graph in initViews, and a lazily built value,
 * read as Arg, decides whether organization choice is enabled.
 */
package app.args

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.fragments.ContainerTabsFragment
import app.selratra.ru.selratra.presentation.ui.view.MetersAppBarView
import app.appeals.main.AppealsFragment
import util.collections.applyThemeTo
import app.selratra.menu.MenuStorage
import ru.selratra.sdk.uikit.thememanager.Theme

class AppealsTabsFragment : ContainerTabsFragment() {
    // Arguments are resolved on first access
    val lazyViewModel: Lazy<Any?> = lazy(ArgOrButtonGetter(this, 0))

    override fun getLayoutId(): Int = R.layout.fragment_args_container

    override fun getTitle(): String? {
        return MenuStorage.findTitle("appeals", menuStorage.menuItems)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.findViewById<View>(R.id.toolbar) as MetersAppBarView)
            .setFlashVisible(false)
        setupToolbar()
    }

    override fun createTabs(): ArrayList<Pair<String, Fragment>> {
        val tabs = arrayListOf<Pair<String, Fragment>>()
        tabs.add(
            Pair(
                MenuStorage.findTitle("appeals", menuStorage.menuItems) ?: "",
                AppealsFragment().also {
                    // The tab's list gets its own ArgOrButtonGetter with index 1, separate from
                    // the index 0 one behind lazyViewModel.
                    it.addButtonProvider = ArgOrButtonGetter(this, 1)
                }
            )
        )
        return tabs
    }

    override fun isOrganizationEnabled(): Boolean {
        // Falls back to true when the resolved value or its canChoosingAccount flag is null.
        return (lazyViewModel.value as Arg?)?.canChoosingAccount ?: true
    }

    override fun initViews() {
        val graph = (requireActivity().application as BaseApp).getImageLoader()
        // getTitle and createTabs read menuStorage, so it must be assigned here before either of
        // them runs.
        this.menuStorage = graph.clock.get()
        this.sharedPreferencesManager = graph.tokenStore.get()
        this.organizationPresenter = graph.createSessionUseCase()
        this.pushPresenter = graph.createPushPresenter()
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        // The add button is restyled on every theme change, after the base class has handled the
        // rest.
        applyThemeTo(view?.findViewById<View>(R.id.actionAddButton) as ImageButton, theme)
    }
}
