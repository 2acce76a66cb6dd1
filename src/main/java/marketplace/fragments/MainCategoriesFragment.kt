/*
 * Lists the service categories under one main category and lets the user pick services. onAttach
 * builds a CategoriesPresenter, and onActivityCreated fills the toolbar, info card and list and
 * attaches the presenter. onResume loads the list for the main category's subCategoryKey into the
 * adapter. Toggling a service goes through MainCategoryFunction, which records the choice and
 * reloads; showFilteredItems gathers the selected services and navigates on. A local broadcast
 * receiver for "action_service_create_order" is registered from onCreate to onDestroy.
 */
package marketplace.fragments

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selratra.flow.ViewClickListener
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.ui.ActionMessage
import com.google.android.gms.internal.measurement.e1_2
import com.google.android.gms.internal.measurement.f1_2
import ru.selratra.sdk.uikit.thememanager.Theme
import adapters.CategoriesAdapter
import api.MetersApi
import marketplace.models.ServiceModel
import P1.Arg
import P1.ArgHolder
import app.selratra.ru.selratra.domain.models.marketplace.services.IconTextModel
import Y0.AppealView
import Y0.BaseMainFragment
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.InfoCardView
import marketplace.fragments.ActionHandler as CategoryCallback

class MainCategoriesFragment : BaseMainFragment(), AppealView {

    lateinit var presenter: CategoriesPresenter
    /**
     * Its m field takes the callback to run, and its n field is what gets registered and
     * unregistered with LocalBroadcastManager.
     */
    val orderReceiver = e1_2(26)
    /**
     * Built with tag 2, which reaches the else branch of MainCategoryFunction and reads the
     * "MAIN_CATEGORY" argument once.
     */
    val mainCategoryLazy = lazy(MainCategoryFunction(this, 2))
    val mainCategory: IconTextModel
        get() = mainCategoryLazy.value as IconTextModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // listens for created service orders
        orderReceiver.m = CategoryCallback(this, 2)
        LocalBroadcastManager.getInstance(f1_2.u())
            .registerReceiver(orderReceiver.n, IntentFilter("action_service_create_order"))
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_categories, parent, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<AppTopBarView>(R.id.appTopBarView)
            .updateToolbar(mainCategory.title, null, null, MainCategoryFunction(this, 1))
        requireView().findViewById<InfoCardView>(R.id.infoCardView).bind(
            ActionMessage(
                9,
                null,
                getString(R.string.service_header),
                getString(R.string.action_got_it),
            ),
            CategoryCallback(this, 1) as (ActionMessage) -> Unit,
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            // Takes a tag 0 callback and a tag 0 MainCategoryFunction, whose two-argument form
            // toggles a service's selection.
            adapter = CategoriesAdapter(CategoryCallback(this@MainCategoriesFragment, 0), MainCategoryFunction(this@MainCategoriesFragment))
        }
        requireView().findViewById<AppCompatButton>(R.id.nextButton).setOnClickListener(
            ViewClickListener(5, this),
        )
        // onResume reaches the adapter through presenter.view, so the list is only filled while
        // the presenter is attached.
        presenter.attach(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val imageLoader = (requireActivity().application as BaseApp).imageLoader
        sharedPreferencesManager = imageLoader.tokenStore.get()
        presenter = CategoriesPresenter(
            imageLoader.catalogStore.get(),
            MetersApi(imageLoader.appModule, 3, false),
        )
    }

    /**
     * Loads the list and, if a view is attached, pushes it into the adapter with the current
     * theme, then asks the presenter to reload. Any Exception is swallowed, and a failure in
     * loading skips the reload.
     */
    override fun onResume() {
        super.onResume()
        val presenter = presenter
        val subCategoryKey = mainCategory.subCategoryKey
        try {
            val list = presenter.loadCategories(subCategoryKey)
            val view = presenter.view as MainCategoriesFragment?
            if (view != null) {
                val adapter = view.getCategoriesAdapter()
                adapter.theme = view.theme
                adapter.setList(list)
            }
            presenter.reload(subCategoryKey)
        } catch (e: Exception) {
            // load errors are ignored
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(f1_2.u()).unregisterReceiver(orderReceiver.n)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    /**
     * Keeps only CategoryModel entries, flattens their services and keeps the selected ones. For
     * example, categories [a selected, b] and [c selected] give [a, c], which is passed on with
     * the message and main category.
     */
    fun showFilteredItems(message: String) {
        val list = presenter.loadCategories(mainCategory.subCategoryKey).filterIsInstance<marketplace.models.CategoryModel>()
            .map { it.services }
            .flatten()
            .filter(ServiceModel::selected)
        BaseMainFragment.navigate(this, ArgHolder(Arg(message, mainCategory, list, null)))
    }

    fun findViewCached(id: Int): View? = view?.findViewById(id)

    /**
     * Throws if there is no view or the list's adapter is not a CategoriesAdapter.
     */
    fun getCategoriesAdapter() = requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as CategoriesAdapter

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        activity?.let { f1_2.e0(it, theme) }

        applyThemeToBackground(requireView().findViewById<RelativeLayout>(R.id.containerScreenVG), currentTheme())
        requireView().findViewById<AppTopBarView>(R.id.appTopBarView).applyTheme(theme)
        requireView().findViewById<InfoCardView>(R.id.infoCardView).applyTheme(theme)

        // The theme is set before refresh, so the refresh runs with the new theme.
        getCategoriesAdapter().theme = theme
        getCategoriesAdapter().refresh()

        f1_2.b0(requireView().findViewById<AppCompatButton>(R.id.nextButton), theme)
    }
}
