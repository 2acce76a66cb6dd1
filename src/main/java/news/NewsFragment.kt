/*
 * Builds a tab-container screen that holds a single news list tab and fills its inherited
 * dependencies from the application object. The tab label and the screen title both come from
 * looking up the "news" entry in the menu configuration, and the toolbar is adjusted once the view
 * exists.
 */
package news

import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.fragments.ContainerTabsFragment
import app.selratra.ru.selratra.presentation.ui.view.MetersAppBarView
import app.selratra.menu.MenuStorage
import com.google.android.gms.internal.measurement.f1_2
import news2.NewsListFragment
import ru.selratra.sdk.uikit.thememanager.Theme

class NewsFragment : ContainerTabsFragment() {

    /**
     * Resolved only on first access, through FragmentCallback with index 0; a null result leaves
     * the organization switch enabled.
     */
    private val stateLazy: Lazy<NewsParams?> = lazy(
        FragmentCallback(
            this,
            0
        )
    )

    // Enabled unless the screen parameters say otherwise
    override fun isOrganizationEnabled(): Boolean = stateLazy.value?.enabled ?: true

    override fun getLayoutId(): Int =
        R.layout.fragment_news

    override fun initViews() {
        // The cast throws unless the fragment is attached to an activity whose application is a
        // BaseApp.
        val component = (requireActivity().application as BaseApp).imageLoader
        menuStorage = component.clock.get()
        sharedPreferencesManager = component.tokenStore.get()
        organizationPresenter = component.createSessionUseCase()
        pushPresenter = component.createPushPresenter()
    }

    override fun createTabs(): ArrayList<Pair<String, Fragment>> {
        val tabs = ArrayList<Pair<String, Fragment>>()
        // Falls back to an empty label when no "news" item has a title, so the list always holds
        // exactly one tab.
        tabs.add(Pair(MenuStorage.findTitle("news", menuConfig().items) ?: "", NewsListFragment().apply {
            // The label is needed because a plain this inside apply would refer to the
            // NewsListFragment.
            buttonFactory = FragmentCallback(this@NewsFragment, 1)
        }))
        return tabs
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Runs after super so that requireView succeeds, and hides the toolbar flash before
        // setupToolbar.
        requireView().findViewById<MetersAppBarView>(R.id.toolbar).setFlashVisible(false)
        setupToolbar()
    }

    override fun getTitle(): String? {
        return MenuStorage.findTitle("news", menuConfig().items)
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        // Restyles the action button on every theme change, after the base handling.
        f1_2.b0(requireView().findViewById<AppCompatButton>(R.id.actionButton), theme)
    }
}
