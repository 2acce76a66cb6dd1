/*
 * Hosts a tab container whose single tab is a RealEstateListFragment, titled with the localized
 * real_estate menu string. initViews pulls the menu storage, the preferences and two presenters
 * from the application, and getTitle and createTabs read that menuStorage. This fragment also
 * supplies the list's extra view. It decides whether account choice is enabled from lazily
 * computed arguments and memoizes view lookups until its view is destroyed.
 */
package realestate

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.fragments.ContainerTabsFragment
import app.selratra.ru.selratra.presentation.ui.view.MetersAppBarView
import com.google.android.gms.internal.measurement.f1_2
import app.selratra.menu.MenuStorage
import app.prefs.SharedPreferencesManager
import ru.selratra.sdk.uikit.thememanager.Theme

class RealEstateTabsFragment : ContainerTabsFragment() {

    /**
     * Id-to-view cache for findViewCached; onDestroyView empties it.
     */
    private val viewCache4: MutableMap<Int, View> = mutableMapOf<Int, View>()

    /**
     * Computed on first read in isOrganizationEnabled and reused after that; its value is read as
     * AccountChoiceArgs?.
     */
    private val stateLazy: Lazy<Any?> = lazy(FragmentFunction(this, 0))

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (findViewCached(R.id.app_bar) as MetersAppBarView)
            .setFlashVisible(false)

        setupTabs()
    }

    override fun initViews() {
        val application = requireActivity().application
        val imageLoader = (application as BaseApp).imageLoader
        this.menuStorage = imageLoader.menuStorage.get() as MenuStorage
        this.sharedPreferencesManager = imageLoader.sharedPreferencesManager.get() as SharedPreferencesManager
        this.organizationPresenter = imageLoader.createOrganizationPresenter()
        this.pushPresenter = imageLoader.createPushPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_info_tabs
    }

    override fun getTitle(): String? {
        return MenuStorage.getLocalizedString("real_estate", menuStorage.items)
    }

    override fun createTabs(): ArrayList<Pair<String, Fragment>> {
        val list = ArrayList<Pair<String, Fragment>>()
        // Falls back to an empty tab title when no localized string exists.
        val localS = MenuStorage.getLocalizedString("real_estate", menuStorage.items) ?: ""

        val listFragment = RealEstateListFragment()
        // Makes this fragment the list's provider of the extra view that the list shows in its
        // onActivityCreated.
        listFragment.viewProvider = FragmentFunction(this, 1)
        list.add(Pair(localS, listFragment))

        return list
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache4.clear()
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)

        // Restyles the action button for the new theme after the base class has handled it.
        f1_2.b0(findViewCached(R.id.actionButton) as AppCompatButton, theme)
    }

    override fun isOrganizationEnabled(): Boolean {
        // A null lazy value counts as account choice being enabled.
        return (stateLazy.value as AccountChoiceArgs?)?.canChoosingAccount ?: true
    }

    override fun findViewCached(id: Int): View? {
        // Same lookup as in the list fragment: only views that are found get cached.
        val cachedView = viewCache4[id]
        if (cachedView != null) {
            return cachedView
        }

        return view
            ?.findViewById<View>(id)
            ?.also { viewCache4[id] = it }
    }

}
