/*
 * Shows the settings rows for either one item or one category taken from the fragment arguments,
 * and lets the user toggle them. The presenter is built in onAttach, attached in onViewCreated,
 * and its first request is a cache-first load. Presenter state changes arrive through
 * updateStateFor, which switches between refresh layout, details, empty text and progress bar.
 * showItems turns the data into list rows, and a toggled row is matched back to its data item
 * through findItem before the presenter is told. Every view lookup goes through findViewCached,
 * whose map is cleared in onDestroyView.
 */
package settings.details

import form.MultiTypeAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.settings.SettingsItemsData
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.ui.SettingsItem2
import Y0.AppealView
import Y0.BaseMainFragment
import com.google.android.gms.internal.measurement.f1_2
import util.collections.bindText
import util.collections.setVisible
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.GlobalErrorView
import ru.selratra.sdk.uikit.view.SettingsSwitchableListView
import ru.selratra.sdk.uikit.thememanager.Theme
import settings.details.ItemArgs as Arg

class SettingsDetailsFragment : BaseMainFragment(), SettingsDetailsView {

    private val titleRes = R.string.title_settings
    /**
     * Lazy, so the "arg_value" argument is read only on the first access to arg, after the
     * arguments bundle has been set.
     */
    private val argLazy = lazy { arguments?.getParcelable<Arg>("arg_value") as Arg }
    /**
     * Used as the retry action after a connection error; it reloads with USE_CACHE, not
     * REALTIME_DATA.
     */
    private val backAction: () -> Unit = { loadItems(LoadMode.USE_CACHE) }

    private val arg: Arg
        get() = argLazy.value

    lateinit var presenter: SettingsDetailsPresenter

    /**
     * Maps a resource id to its found view; the entries belong to one view hierarchy, so
     * onDestroyView clears them.
     */
    private val viewCache = mutableMapOf<Int, View>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The presenter is created here, before onViewCreated attaches it and starts loading.
        val appComponent = (requireActivity().application as BaseApp).imageLoader
        sharedPreferencesManager = appComponent.tokenStore.get()
        presenter = SettingsDetailsPresenter(appComponent.mapStore.get())
    }

    /**
     * An item takes precedence over a category; if both are null nothing is requested. Category
     * codes that are null or not numeric become -1, e.g. categoryCode "12" and code "x" give
     * setLoadMode(mode, 12, listOf(-1)).
     */
    fun loadItems(loadMode: LoadMode) {
        val item = arg.item

        if (item != null) {
            presenter.setLoadMode(loadMode)
        } else if (arg.category != null) {
            val categoryCodeInt = arg.category?.categoryCode?.toIntOrNull() ?: -1
            val codeInt = arg.category?.code?.toIntOrNull() ?: -1

            presenter.setLoadMode(
                loadMode,
                categoryCodeInt,
                notificationCategories = listOf(codeInt)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.settings_details_fragment, container, false)
    }

    /**
     * Every flag defaults to false, so a call hides each view whose flag it does not pass:
     * updateVisibility(progress = true) shows only the progress bar and stops the refresh spinner.
     */
    private fun updateVisibility(
        loading: Boolean = false,
        refreshRecyclerViewIsRefreshing: Boolean = false,
        details: Boolean = false,
        empty: Boolean = false,
        progress: Boolean = false
    ) {
        val refreshRecyclerView =
            (findViewCached(R.id.refreshRecyclerView) as SwipeRefreshLayout)
        refreshRecyclerView.setVisible(loading, loading)
        refreshRecyclerView.isRefreshing = refreshRecyclerViewIsRefreshing

        val containerDetails = (findViewCached(R.id.containerRootVG) as NestedScrollView)
        containerDetails.setVisible(details, details)

        val emptyView = (findViewCached(R.id.emptyData) as TextView)
        emptyView.setVisible(empty, empty)

        val progressView = (findViewCached(R.id.progressBar) as ProgressBar)
        progressView.setVisible(progress, progress)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
        clearCache()
    }

    /**
     * null, LoadRemote and ResultFromCacheValid leave the views as they are.
     */
    override fun updateStateFor(s: State?) {
        when (s) {
            State.EmptyResultFromRemote,
            State.EmptyResultFromCache,
            -> {
                // The spinner is set refreshing while the loading flag for the refresh layout
                // stays false.
                updateVisibility(
                    refreshRecyclerViewIsRefreshing = true,
                    empty = true
                )
            }
            null,
            State.LoadRemote,
            -> {
                // no op
            }
            State.Loading -> {
                updateVisibility(
                    progress = true,
                )
            }
            // Cache and remote results, and a connection error, all show the refresh layout
            // together with the details container.
            State.LoadFromCacheSuccess ->
                updateVisibility(
                    loading = true,
                    details = true
                )
            State.LoadRemoteSuccess ->
                updateVisibility(
                    loading = true,
                    details = true
                )
            State.ResultFromCacheValid -> {
                // no op
            }
            State.Error -> {
                // Unlike ErrorInternetConnection, the details container is hidden here.
                updateVisibility(loading = true)
            }
            State.ErrorInternetConnection -> {
                updateVisibility(
                    loading = true,
                    details = true
                )
            }
        }
    }

    /**
     * The adapter is rebuilt on each call, so a second call replaces the rows instead of merging
     * them.
     */
    fun showItems(itemsData: SettingsItemsData) {
        (findViewCached(R.id.titleTV) as TextView).bindText(itemsData.title)
        (findViewCached(R.id.content) as SettingsSwitchableListView).also {
            // The address becomes the row title, the account title formatted with
            // R.string.accountTemplate becomes firstDescription, and the org title becomes
            // secondDescription; findItem depends on this mapping.
            val state = itemsData.items.map { item ->
                SettingsItem2(
                    item.data.value,
                    item.address,
                    getString(R.string.accountTemplate, item.accountTitle),
                    item.orgTitle,
                    null, theme, 16
                )
            }

            it.settingsList.adapter = MultiTypeAdapter(
                ArrayList<Any>(state),
                { settingsItem: SettingsItem2 -> onSettingsChanged(itemsData, settingsItem) } as kotlin.jvm.internal.Lambda<*>, 10
            )
        }
    }

    private fun onSettingsChanged(itemsData: SettingsItemsData, settingsItem: SettingsItem2) {
        // If no data item matches the row, no update is sent.
        findItem(itemsData, settingsItem) { item ->
            presenter.updateItem(item, settingsItem.state)
        }
    }

    // Looks up the account item shown by the list row and passes it to onFound
    fun findItem(
        data: SettingsItemsData,
        settingsItem: SettingsItem2,
        onFound: (SettingsItemsData.Item) -> Unit
    ) {
        // The first item in list order wins, so items sharing address, org and account resolve to
        // the first one. The account is matched by equality or by case-insensitive containment,
        // because firstDescription holds the template-formatted text: a firstDescription of
        // "Account: Home" matches an accountTitle of "home".
        val found = data.items.firstOrNull {
            val containsAccount = (settingsItem.firstDescription ?: "")
                .contains(it.accountTitle, ignoreCase = true)
            val sameAccount = it.accountTitle == settingsItem.firstDescription
            it.address == settingsItem.title &&
                it.orgTitle == settingsItem.secondDescription &&
                (sameAccount || containsAccount)
        }
        if (found != null) {
            onFound(found)
        }
    }

    /**
     * Title colour, top bar and root background follow the new theme; colours come from
     * requireContext, so the fragment must be attached.
     */
    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)

        activity?.let { f1_2.e0(it, theme) }
        (findViewCached(R.id.titleTV) as TextView).setTextColor(theme.textColor(requireContext()))

        (findViewCached(R.id.appTopBarView) as AppTopBarView).applyTheme(theme)

        (findViewCached(R.id.root) as RelativeLayout).setBackgroundColor(theme.backgroundColor(requireContext()))

    }

    override fun clearCache() {
        viewCache.clear()
    }

    /**
     * The nullable cast yields null when the view is absent, instead of throwing.
     */
    override val globalErrorInternetConnectionView: GlobalErrorView? get() {
        return (findViewCached(R.id.globalErrorInternetConnection) as GlobalErrorView?)
    }

    override val onClickRepeatAfterInternetConnectionError: (() -> Any?)? get() = backAction

    override val titleResId: Int get() = titleRes

    /**
     * The presenter is attached before loadItems, so the first state update has a view to reach.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (findViewCached(R.id.appTopBarView) as AppTopBarView).updateToolbar(
            getTitle(),
            onAction = {
                requireActivity().onBackPressed()
            }
        )

        (findViewCached(R.id.refreshRecyclerView) as SwipeRefreshLayout).also {
            // Starts with the spinner off until a state turns it on.
            it.isRefreshing = false
            it.setOnRefreshListener { onRefresh() }
        }

        presenter.attach(this)
        loadItems(LoadMode.USE_CACHE)
    }

    /**
     * The item title wins, or an empty string if it is null; with neither item nor category the
     * default settings title is used, otherwise the category title.
     */
    private fun getTitle(): String {
        return if (arg.item != null) {
            arg.item?.title ?: ""
        } else if (arg.category == null) {
            getString(titleRes)
        } else {
            arg.category?.title ?: ""
        }
    }

    /**
     * Pull-to-refresh asks for REALTIME_DATA, while the first load and retry use USE_CACHE.
     */
    private fun onRefresh() {
        loadItems(LoadMode.REALTIME_DATA)
    }

    /**
     * Only found views are cached; a miss returns null and is looked up again on the next call.
     * Before the view exists or after it is destroyed, view is null, so this returns null.
     */
    private fun findViewCached(resId: Int): View? {
        viewCache[resId]?.let { return it }
        val foundView = view?.findViewById<View>(resId) ?: return null
        viewCache[resId] = foundView
        return foundView
    }

}
