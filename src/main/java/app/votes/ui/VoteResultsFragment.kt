/*
 * Shows the results of one vote as a list backed by a VoteResultPresenter. onAttach builds the
 * presenter from the application's component. onViewCreated sets up the toolbar, list and swipe
 * layout, attaches the presenter and loads results for the voteId from the fragment arguments, and
 * onResume reloads them once created is set. The presenter then drives updateVisibility and
 * openFile. Views are found through a per-id cache that onDestroyView clears together with
 * detaching the presenter.
 */
package app.votes.ui

import presentation.receipts.paid.ReceiptCallbackDispatcher
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import Y0.AppealView
import Y0.BaseMainFragment
import com.google.android.gms.internal.measurement.f1_2
import settings.TaskDispatcher
import util.collections.applyTitleTheme
import util.collections.setVisible
import java.io.File
import ru.selratra.sdk.uikit.thememanager.ui.ThemedFragment.Companion.applyTextColorFromTheme
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.AppTopBarView.Companion.updateToolbar
import app.prefs.SharedPreferencesManager
import ru.selratra.sdk.uikit.thememanager.Theme

class VoteResultsFragment : BaseMainFragment(), AppealView {

    override val titleResId: Int get() = R.string.voting_title
    /**
     * The kind-0 callback routes file items in the list to the open-or-download path.
     */
    private val adapter = MultiTypeAdapter(VoteResultsCallback(this), ReceiptCallbackDispatcher(25, this))
    /** The questions list's adapter, as the Java result callback reads it. */
    @JvmField val questionsAdapter: MultiTypeAdapter = adapter
    /**
     * Holds views of the current view hierarchy only. It must be emptied when the view is
     * destroyed, or a recreated view would get stale views.
     */
    private val viewCache = mutableMapOf<Int, View>()
    lateinit var presenter: VoteResultPresenter
    /**
     * Reads the VoteLinkArgs under ARG_VALUE once, on first access, so the arguments must be set
     * before onViewCreated or onResume use it.
     */
    val argLazy = lazy(VoteResultsCallback(this, 1))


    override fun clearCache() {
        viewCache.clear()
    }

    /**
     * When there is no view or the id is absent, it returns null without caching, so a later call
     * looks the id up again.
     */
    fun findViewCached(id: Int): View? {
        var cachedView = viewCache[id]
        if (cachedView == null) {
            cachedView = view?.findViewById(id) ?: return null
            viewCache[id] = cachedView
        }
        return cachedView
    }

    override val messageTextView: TextView? get() = findViewCached(R.id.error_message) as TextView?
    override val progressBar: ProgressBar? get() = findViewCached(R.id.progress_bar) as ProgressBar?

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assumes the application is a BaseApp; any other application class makes this cast throw.
        val app = requireActivity().application as BaseApp
        val appComponent = app.getImageLoader()
        sharedPreferencesManager = appComponent.tokenStore.get() as SharedPreferencesManager
        // The presenter is lateinit and must exist before onViewCreated, onResume or onDestroyView
        // use it.
        presenter = VoteResultPresenter(appComponent.promoStore.get() as services.VoteService, appComponent.fileServiceProvider.get() as services.FileService)
    }

    fun openFile(file: File, type: String?) {
        try {
            // The authority is the package name plus ".provider" and must match a provider the app
            // declares. Otherwise this throws, and the catch shows the no_app toast.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().getPackageName() + ".provider",
                file
            )
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The MIME type is set only when it is non-empty; otherwise the intent carries just
            // the uri.
            if (type != null && !type.isEmpty()) {
                intent.setDataAndType(uri, type)
            }
            startActivity(Intent.createChooser(intent, getString(R.string.open_with)))
        } catch (e: java.lang.Exception) {
            Toast.makeText(requireContext(), R.string.no_app, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        theme = resolveTheme()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_pager, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here keeps the presenter from calling into a view that no longer exists. The
        // cache is cleared afterwards so later lookups do not return views from the destroyed
        // view.
        presenter.detach()
        clearCache()
    }

    override fun onResume() {
        super.onResume()
        if (created) {
            // Repeats the load from onViewCreated with the same page value and voteId.
            presenter.loadResults(1, (argLazy.value as VoteLinkArgs).voteId)
        }
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        activity?.let { f1_2.e0(it, theme) }

        // These casts are non-null, so calling this before the view exists or without these ids
        // throws.
        val wrapper = findViewCached(R.id.fragment_wrapper) as RelativeLayout
        wrapper.applyThemeToBackground(theme)
        val toolbar = findViewCached(R.id.toolbar) as AppTopBarView
        toolbar.applyTheme(theme)
        val title = findViewCached(R.id.titleTV) as TextView
        applyTextColorFromTheme(title)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = findViewCached(R.id.toolbar) as AppTopBarView
        toolbar.updateToolbar(
            title = getString(titleResId),
            onAction = { VoteResultsCallback(this, 2).invoke() }
        )
        val title = findViewCached(R.id.titleTV) as TextView
        // The title gets the vote item's theme but is hidden just below, so it is styled but not
        // shown.
        title.applyTitleTheme((argLazy.value as VoteLinkArgs).data.voteItem.theme)
        val titleLabel = findViewCached(R.id.titleTV) as TextView
        titleLabel.visibility = View.GONE

        // The theme is set before the adapter is attached, so the first bind already uses it.
        adapter.config = theme
        val recyclerView = findViewCached(R.id.recyclerView) as RecyclerView
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        val recyclerView2 = findViewCached(R.id.recyclerView) as RecyclerView
        recyclerView2.adapter = adapter

        val swipeRefresh = findViewCached(R.id.swipe_refresh) as SwipeRefreshLayout
        // Pull-to-refresh is disabled, so the listener set below has no effect until something
        // enables it.
        swipeRefresh.isEnabled = false
        swipeRefresh.isRefreshing = false
        swipeRefresh.setOnRefreshListener(TaskDispatcher(27, this))
        // Attaching before loadResults gives the presenter a view to report the first results to.
        presenter.attach(this)
        presenter.loadResults(1, (argLazy.value as VoteLinkArgs).voteId)

    }

    // A set bit hides the matching view, a clear bit shows it
    fun updateVisibility(bit: Int) {
        // Bit 0x2 is not read, and refreshing is always stopped. For example, 0x5 sets bits 0x1
        // and 0x4, which hides the swipe layout and the list. Bits 0x8 and 0x10 are clear, so the
        // error message and progress bar are shown.
        val hasNoLoading = (bit and 0x1) == 0
        val hasReceiptList = (bit and 0x4) == 0
        val hasNoError = (bit and 0x8) == 0
        val hasNoLoading2 = (bit and 0x10) == 0

        (findViewCached(R.id.swipe_refresh) as SwipeRefreshLayout).isRefreshing = false

        (findViewCached(R.id.swipe_refresh) as SwipeRefreshLayout).setVisible(hasNoLoading)
        (findViewCached(R.id.recyclerView) as RecyclerView).setVisible(hasReceiptList)
        (findViewCached(R.id.error_message) as TextView).setVisible(hasNoError)
        (findViewCached(R.id.progress_bar) as ProgressBar).setVisible(hasNoLoading2)

    }
    /** findViewCached as the Java callbacks call it. */
    fun findCachedViewById(id: Int): View? = findViewCached(id)

    companion object {
        // Key under which the fragment arguments must hold the VoteLinkArgs that argLazy reads.
        const val ARG_VALUE = "arg_value"

        /** updateVisibility as the Java callbacks call it. */
        @JvmStatic
        fun updateVisibility(fragment: VoteResultsFragment, bit: Int) = fragment.updateVisibility(bit)
    }


}
