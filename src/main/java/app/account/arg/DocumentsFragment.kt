/*
 * Shows a tab container with a single documents list tab, configured by an optional argument
 * passed to the fragment. The tab label and the screen title both come from the "documents" entry
 * of menuStorage, which initViews takes from the application component along with the preferences
 * manager and presenters. Views are found through a cache keyed by id, which is emptied when the
 * view is destroyed.
 */
package app.account.arg

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import app.docs.DocsListFragment
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.fragments.ContainerTabsFragment
import app.selratra.ru.selratra.presentation.ui.view.MetersAppBarView
import app.selratra.menu.MenuStorage
import ru.selratra.sdk.uikit.thememanager.Theme
import com.google.android.gms.internal.measurement.f1_2

class DocumentsFragment : ContainerTabsFragment(){

    /**
     * Read once, on first access. It is null when there are no arguments or no "arg_value"
     * parcelable, and isOrganizationEnabled treats that case as enabled.
     */
    private val lazyState = lazy {
        arguments?.getParcelable<ChoosingAccountArg>("arg_value")
    }

    /**
     * Maps view ids to views that have already been looked up. It is only valid for the current
     * view hierarchy.
     */
    private val viewCache2 = LinkedHashMap<Int, View>()


    override fun createTabs(): ArrayList<Pair<String, Fragment>> =  arrayListOf<Pair<String, Fragment>>().apply {
        // If no menu item matches, the tab label is an empty string rather than null.
        add(Pair(MenuStorage.findMenuTitle("documents",menuStorage.menuItems) ?: "", DocsListFragment()))
    }


    override fun clearCache() {
        viewCache2.clear()
    }

    /**
     * Returns the cached view, or looks it up in the current root view and caches it. When there
     * is no view or no match it returns null without caching, so a later call tries again.
     */
    fun findCachedViewById(id: Int): View? {
        var view = viewCache2[id]
        if (view == null) {
            view = getView()?.findViewById(id) ?: return null
            viewCache2[id] = view
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the destroyed hierarchy. Clearing the cache here means a
        // recreated view gets fresh lookups.
        clearCache()
    }

    /**
     * Unlike the tab label, this is null when no menu item matches.
     */
    override fun getTitle(): String? =  MenuStorage.findMenuTitle("documents",menuStorage.menuItems)

    override fun getLayoutId(): Int = R.layout.flow_documents

    /**
     * Returns true when no argument was given or the argument is of another type.
     */
    override fun isOrganizationEnabled(): Boolean =  (lazyState.value as? ChoosingAccountArg)?.canChoosingAccount ?: true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (findCachedViewById(R.id.meters_app_bar) as MetersAppBarView).setFlashVisible(false)
        onResume()
    }

    override fun initViews() {
        val bApp = requireActivity().application as BaseApp
        val component = bApp.appComponent()
        menuStorage = component.menuStorageProvider.get()
        sharedPreferencesManager = component.sharedPreferencesManagerProvider.get()
        organizationPresenter = component.provideOrganizationPresenter()
        pushPresenter = component.providePushPresenter()
    }


    override fun onThemeChanged(theme: Theme){
        super.onThemeChanged(theme)
        val actionButton = findCachedViewById(R.id.actionButton) as AppCompatButton
        f1_2.b0(actionButton, theme)
    }



}
