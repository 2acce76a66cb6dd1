/*
 * Hosts two PassListFragment tabs, active and passed, inside a tab container whose title comes
 * from the menu item keyed "pass". initViews pulls menu storage, preferences and the session and
 * push presenters from the app injector. createTabs gives each tab its mode both as the listMode
 * field and in its arguments under "arg_value", plus a PassContainerGetter so the tab can reach
 * the container's action view. Views are found through this fragment's own id cache, which is
 * cleared in onDestroyView.
 */
package pass.screens

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.fragments.ContainerTabsFragment
import app.selratra.ru.selratra.presentation.ui.view.MetersAppBarView
import util.collections.applyThemeTo
import app.selratra.menu.MenuStorage
import app.selratra.ru.selratra.R
import app.prefs.SharedPreferencesManager
import ru.selratra.sdk.uikit.thememanager.Theme

class PassTabsFragment() : ContainerTabsFragment() {
    /**
     * Resolved on first access. isOrganizationEnabled casts the value to a nullable PassArgs.
     */
    private val stateLazy = lazy(PassContainerGetter(this, 0))

    override fun initViews() {
        val injector = (requireActivity().application as BaseApp).injector()
        this.menuStorage = (injector.menuStore.get() as MenuStorage)
        this.sharedPreferencesManager = (injector.tokenStore.get() as SharedPreferencesManager)
        this.organizationPresenter = injector.createSessionUseCase()
        this.pushPresenter = injector.createPushPresenter()
    }

    private val viewCache15 = LinkedHashMap<Int, View?>()

    /**
     * Only non-null lookups are stored, so each id maps to a view from the current hierarchy until
     * the cache is cleared.
     */
    override fun findViewCached(i: Int): View? {
        var view = this.viewCache15.get(Integer.valueOf(i))
        if (view == null) {
            val view2 = this.view
            if (view2 != null) {
                view = view2.findViewById(i)
                if (view != null) {
                    this.viewCache15.put(Integer.valueOf(i), view)
                    return view
                }
            }
            // Null when the fragment has no view yet (view is null) or the id is not in the layout.
            return null
        }
        return view
    }

    fun clearFindViewByIdCache() {
        this.viewCache15.clear()
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // Without this clear, lookups after the view is recreated would return views from the
        // destroyed hierarchy.
        clearFindViewByIdCache()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tabs_container
    }

    public override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        // The theme is applied to the add button found in this fragment's layout.
        applyThemeTo(findViewCached(R.id.actionAddButton) as ImageButton, theme)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        (findViewCached(R.id.topBar) as MetersAppBarView).setFlashVisible(false)
        setupTabs()
    }

    override fun getTitle(): String? {
        return MenuStorage.titleOf("pass", this.menuStorage.menuItems)
    }

    override fun createTabs(): ArrayList<Pair<String, Fragment>> {
        // Entries are added in tab order: the active list first, then the passed list.
        val arrayList: ArrayList<Pair<String, Fragment>> = ArrayList<Pair<String, Fragment>>()
        MenuStorage.titleOf("pass", this.menuStorage.menuItems)
        val string = getString(R.string.title_active_default)
        val string2 = getString(R.string.title_passed_default)
        val regularPassMode = PassModeParcelable(1)
        val passListFragment = PassListFragment()
        // The mode is set both on the field, which PassListFragment reads in onActivityCreated,
        // and in the arguments bundle.
        passListFragment.listMode = regularPassMode.mode
        passListFragment.setArguments(bundleOf(Pair("arg_value", regularPassMode)))
        passListFragment.viewProvider = PassContainerGetter(this, 1)
        val expiredPassMode = PassModeParcelable(2)
        val passListFragment2 = PassListFragment()
        passListFragment2.listMode = expiredPassMode.mode
        passListFragment2.setArguments(bundleOf(Pair("arg_value", expiredPassMode)))
        passListFragment2.viewProvider = PassContainerGetter(this, 2)
        arrayList.add(Pair(string, passListFragment))
        arrayList.add(Pair(string2, passListFragment2))
        return arrayList
    }

    /**
     * Organization choice is enabled when no args are resolved; otherwise the args'
     * canChoosingAccount decides.
     */
    override fun isOrganizationEnabled(): Boolean {
        val value = stateLazy.value as PassArgs?
        if (value != null) {
            return value.canChoosingAccount
        }
        return true
    }
}
