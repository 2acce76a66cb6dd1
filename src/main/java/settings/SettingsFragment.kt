/*
 * Shows the settings screen and hands loading to a presenter built in onAttach from services
 * looked up on the application object. onViewCreated attaches the presenter and requests a load.
 * The presenter reports back through showState, which turns a state code into a hide mask for
 * updateVisibility. onResume rebuilds the toolbar, the refresh listener, the offline card and the
 * service list. Views are looked up through a per-id cache, which onDestroyView empties at the
 * same time as it detaches the presenter.
 */
package settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.view.GroupsKeyValueLineListView
import Y0.BaseMainFragment
import com.google.android.gms.internal.measurement.f1_2
import util.collections.setVisibilityFadeIn
import app.ui.ActionMessage as Visual
import app.prefs.SharedPreferencesManager
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.InfoCardView
import services.SettingsService
import ru.selratra.sdk.uikit.thememanager.Theme
import network.NetworkUtils
import form.TitledContent

class SettingsFragment : BaseMainFragment(), SettingsView {

    /**
     * Assigned in onAttach, which runs before onViewCreated and onDestroyView, so those methods
     * can use it without a null check.
     */
    lateinit var presenter: SettingsPresenter

    val titleFragment: Int = R.string.getter_sql_1
    val viewCache: MutableMap<Int, View?> = mutableMapOf()
    /**
     * Scoped to this fragment through ViewModelProvider, so it survives configuration changes. Its
     * item supplies the toolbar title.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[SettingsViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = (requireActivity().application as BaseApp).imageLoader
        sharedPreferencesManager = component.tokenStore.get() as SharedPreferencesManager
        presenter = SettingsPresenter(component.mapStore.get() as SettingsService)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
        // The cached views belong to the destroyed hierarchy. Clearing the cache stops
        // findViewCached from returning them once a new view is created.
        clearCache()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so connectivity and the service list are checked again each time
        // the screen returns.
        refreshContent()
    }

    override fun showState(state: Int) {
        // Masks use updateVisibility's bits. 15 hides swipe refresh, content and empty text,
        // leaving progress visible. 22 hides content and progress. 30 hides content, empty text
        // and progress. 26, used by states 4 and 5, hides empty text and progress. Any other state
        // changes nothing.
        when (state) {
            1 -> {
                updateVisibility(this, 15)
            }

            2 -> {
                updateVisibility(this, 22)
            }

            3 -> {
                updateVisibility(this, 30)
            }

            4 -> {
                updateVisibility(this, 26)
            }

            5 -> {
                updateVisibility(this, 26)
            }
        }
    }

    override val messageTextView: TextView? get() {
        return findViewCached(R.id.emptyData) as TextView?
    }

    override val progressBar: ProgressBar? get() {
        return findViewCached(R.id.progressBar) as ProgressBar?
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        (activity)?.let { f1_2.e0(it, theme) }
        (findViewCached(R.id.appTopBarView) as AppTopBarView).applyTheme(theme)
        (findViewCached(R.id.content_container) as RelativeLayout).setBackgroundColor(theme.backgroundColor(requireContext()))
        (findViewCached(R.id.infoView) as InfoCardView).applyTheme(theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        presenter.loadSettings(1)
    }

    /**
     * Returns a cached view when one is present, and otherwise looks it up and caches only
     * non-null results. With no view it returns null and caches nothing, so an id that is missing
     * now is searched for again on the next call.
     */
    override fun findViewCached(id: Int): View? {
        return viewCache.getOrElse(id) {
            if (view == null) null else requireView().findViewById<View?>(id)?.also {
                viewCache[id] = it
            }
        }
    }

    override fun clearCache() {
        viewCache.clear()
    }

    fun refreshContent() {
        (findViewCached(R.id.appTopBarView) as AppTopBarView).updateToolbar(
            viewModel.item?.title ?: getString(titleFragment),
            null,
            null
        ) { activity?.onBackPressed() }
        (findViewCached(R.id.swipe_refresh_layout) as SwipeRefreshLayout).setOnRefreshListener {
            presenter.loadSettings(1)
        }
        // Treated as offline when the fragment has no context.
        val online = context?.let { NetworkUtils.isOnline(it) } ?: false
        f1_2.j0(findViewCached(R.id.infoView) as InfoCardView, !online, !online, 4)
        (findViewCached(R.id.infoView) as InfoCardView).bind(
            Visual(
                8,
                getString(R.string.getter_sql_4),
                getString(R.string.getter_sql_3),
                getString(R.string.decimalJ)
            )
        ) { presenter.openSettings() }
        // Applies the adapter, built with the current connectivity, to each content item of each
        // group. Every adapter item must be a TitledContent. The list is redrawn afterwards.
        val mapper = ServicesAdapter(online)
        (findViewCached(R.id.settings_service_view) as GroupsKeyValueLineListView).also {
            it.adapter.items.forEach { group ->
                (group as TitledContent).content.forEach(mapper::invoke)
            }
            it.adapter.refresh()
        }
    }

    companion object {

        // Each set bit in states hides one view: 1 swipe refresh, 4 content, 8 empty text, 16 progress.
        fun updateVisibility(fragment: SettingsFragment, states: Int) {
            val isVisibleSwipeRefreshLayout = (states and 1) == 0
            val isVisibleContentView = (states and 4) == 0
            val isVisibleMessageText = (states and 8) == 0
            val isVisibleProgressBar = (states and 16) == 0
            (fragment.findViewCached(R.id.swipe_refresh_layout) as SwipeRefreshLayout).also {
                // Stops any running refresh animation on every state change. The non-null casts
                // here throw if the fragment has no view, so this works only between onViewCreated
                // and onDestroyView.
                it.isRefreshing = false
                it.setVisibilityFadeIn(isVisibleSwipeRefreshLayout)
            }
            (fragment.findViewCached(R.id.contentVG) as NestedScrollView).setVisibilityFadeIn(
                isVisibleContentView
            )
            (fragment.findViewCached(R.id.emptyData) as TextView).setVisibilityFadeIn(
                isVisibleMessageText
            )
            (fragment.findViewCached(R.id.progressBar) as ProgressBar).setVisibilityFadeIn(
                isVisibleProgressBar
            )
        }
    }
}
