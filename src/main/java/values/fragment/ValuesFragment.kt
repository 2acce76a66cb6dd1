/*
 * Shows a values screen with a top bar, pull-to-refresh list, empty text and progress bar. The
 * presenter is built in onAttach and attached in onViewCreated, which starts no load itself;
 * onResume asks the presenter to refresh. Pull-to-refresh and the connection-error retry both go
 * through initView to presenter.getItem. The message view, progress bar and error view are exposed
 * as overridden properties. Views are looked up through a map that is cleared in onDestroyView.
 */
package values.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.view.ValuesView
import Y0.AppealView
import Y0.BaseMainFragment
import com.google.android.gms.internal.measurement.f1_2
import util.collections.setVisible
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.GlobalErrorView
import ru.selratra.sdk.uikit.thememanager.Theme

class ValuesFragment : BaseMainFragment(), AppealView {

    lateinit var presenter: ValuesPresenter

    private val viewCache = mutableMapOf<Int, View>()

    private val titleRes = R.string.title_settings

    /**
     * Shared by retry and pull-to-refresh, both ending in presenter.getItem.
     */
    private val backAction: () -> Unit = { initView() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent = (requireActivity().application as BaseApp).imageLoader
        sharedPreferencesManager = appComponent.tokenStore.get()
        presenter = ValuesPresenter(appComponent.mapStore.get())
    }

    private fun initView() {
        presenter.getItem()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.values_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
        clearCache()
    }

    /**
     * Runs after onViewCreated, so the presenter is already attached when refresh is requested.
     */
    override fun onResume() {
        super.onResume()
        onSetHidden()
    }

    /**
     * Guarded by the inherited created flag; when set, data is refreshed and the connection-error
     * view is hidden.
     */
    fun onSetHidden() {
        if (created) {
            presenter.refresh()
            globalErrorInternetConnectionView?.setVisibility(View.GONE)
        }
    }

    /**
     * Flags default to false, so unspecified views are hidden, and the spinner is always stopped
     * here, unlike the settings screen.
     */
    private fun updateVisibility(
        root: Boolean = false,
        content: Boolean = false,
        empty: Boolean = false,
        progress: Boolean = false
    ) {
        (findViewCached(R.id.refreshRecyclerView) as SwipeRefreshLayout).also {
            it.isRefreshing = false
            it.setVisible(root, root)
        }
        (findViewCached(R.id.containerRootVG) as LinearLayout).setVisible(content, content)
        (findViewCached(R.id.emptyData) as TextView).setVisible(empty, empty)
        (findViewCached(R.id.progressBar) as ProgressBar).setVisible(progress, progress)
    }

    /**
     * Besides the top bar and root, the values view and the content container also take the theme
     * background.
     */
    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)

        activity?.let { f1_2.e0(it, theme) }

        (findViewCached(R.id.appTopBarView) as AppTopBarView).applyTheme(theme)

        (findViewCached(R.id.valuesView) as ValuesView).applyTheme(theme)

        (findViewCached(R.id.root) as RelativeLayout).setBackgroundColor(theme.backgroundColor(requireContext()))

        (findViewCached(R.id.containerRootVG) as LinearLayout).setBackgroundColor(theme.backgroundColor(requireContext()))

    }

    override fun clearCache() {
        viewCache.clear()
    }

    /**
     * The empty-data text view doubles as the message view.
     */
    override val messageTextView: TextView? get() {
        return (findViewCached(R.id.emptyData) as TextView?)
    }

    override val globalErrorInternetConnectionView: GlobalErrorView? get() {
        return (findViewCached(R.id.globalErrorInternetConnection) as GlobalErrorView?)
    }

    override val onClickRepeatAfterInternetConnectionError: (() -> Any?)? get() = backAction

    override val progressBar: ProgressBar? get() {
        return (findViewCached(R.id.progressBar) as ProgressBar?)
    }

    override val titleResId: Int get() = titleRes

    /**
     * No load is started here; the first load comes from onResume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (findViewCached(R.id.appTopBarView) as AppTopBarView).bindToolbar(titleRes, onCloseClicked = {
            requireActivity().onBackPressed()
        })

        (findViewCached(R.id.refreshRecyclerView) as SwipeRefreshLayout).also {
            it.setOnRefreshListener { onRefresh() }
        }

        presenter.attach(this)
    }

    private fun onRefresh() {
        initView()
    }

    /**
     * Same lookup as the settings screen: only found views are cached, and a null view gives null.
     */
    private fun findViewCached(resId: Int): View? {
        viewCache[resId]?.let { return it }
        val foundView = view?.findViewById<View>(resId) ?: return null
        viewCache[resId] = foundView
        return foundView
    }

}
