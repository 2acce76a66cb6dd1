/*
 * Fragment showing one vote's details, driven by a VotePresenter. The presenter is built in
 * onAttach from the application's component, and onViewCreated then attaches it to this view. The
 * vote id comes from the serialized "arg_value" argument, read lazily. onResume loads the vote
 * unless openFile has just launched an external viewer; pull-to-refresh, the error retry and the
 * toolbar are wired in onViewCreated. Views are found through a cache that onDestroyView clears
 * along with detaching the presenter, and updateVisibility switches the refresh, content, empty
 * and progress views from a bit mask.
 */
package app.vote.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.selratra.ru.selratra.presentation.app.BaseApp
import com.google.android.gms.internal.measurement.f1_2
import settings.TaskDispatcher
import util.collections.animateVisibility
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.AppTopBarView.Companion.updateToolbar
import app.selratra.ru.selratra.R
import ru.selratra.sdk.uikit.view.GlobalErrorView
import ru.selratra.sdk.uikit.view.GroupFilesView
import ru.selratra.sdk.uikit.view.KeyValueColumnView
import java.io.File
import services.VoteService
import Y0.AppealView
import Y0.BaseMainFragment
import app.prefs.SharedPreferencesManager
import ru.selratra.sdk.uikit.thememanager.Theme

class VoteDetailsFragment : BaseMainFragment(), AppealView {

    /**
     * Maps view ids to views of the current hierarchy. Its entries are valid only between
     * onViewCreated and onDestroyView.
     */
    private val viewCache = mutableMapOf<Int, View>()
    lateinit var presenter: VotePresenter

    /**
     * Runs kind 0 on first access, casting the "arg_value" argument to VoteArg, and throws if the
     * argument is missing. The value is typed as Any, so callers cast again.
     */
    val argsLazy = lazy(VoteDetailsLambda(0, this))

    /**
     * Set by openFile so that the resume after returning from the external viewer does not reload
     * the vote.
     */
    private var skipNextResume: Boolean = false

    override val titleResId: Int = R.string.screen_vote_details

    /**
     * Reloads the same vote as onLoad, though without the created check or hiding the connection
     * error view.
     */
    override val onClickRepeatAfterInternetConnectionError: () -> Unit = { VoteDetailsLambda(2, this).invoke() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = requireActivity().application as BaseApp
        val appComponent = application.imageLoader
        sharedPreferencesManager = appComponent.tokenStore.get() as SharedPreferencesManager
        // Must be built before onViewCreated, which calls presenter.attachView.
        presenter = VotePresenter(
            appComponent.apiFactoryProvider.get() as VoteService,
            appComponent.tokenStore.get() as SharedPreferencesManager
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_vote_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the layout lacks the view. The toolbar's action runs kind 1, which
        // presses back.
        findViewCachedById<AppTopBarView>(R.id.appTopBarView)!!.updateToolbar(
            title = "",
            onAction = { VoteDetailsLambda(1, this).invoke() }
        )

        findViewCachedById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.setOnRefreshListener(TaskDispatcher(11, this))

        presenter.attachView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the hierarchy being destroyed. Clearing them makes a recreated
        // view be looked up afresh instead of reusing stale instances.
        presenter.detach()
        clearCache()
    }

    override fun onResume() {
        super.onResume()
        // Loads on every resume, including the first after view creation, except the one flagged
        // by skipNextResume. The flag is reset afterwards, so only one resume is skipped.
        if (!skipNextResume) onLoad()
        skipNextResume = false
    }

    fun onLoad() {
        // created comes from the base fragment; until it holds, the call does nothing.
        if (created) {
            val id = (argsLazy.value as VoteArg).voteItem.id
            val d1 = VotePresenter.DEFAULT_ID
            presenter.loadVote(1, id)
            globalErrorInternetConnectionView?.isVisible = false
        }
    }

    override fun onThemeChanged(newTheme: Theme) {
        super.onThemeChanged(newTheme)
        activity?.let { activity -> f1_2.e0(activity, newTheme) }

        // Screen container
        val llRoot = findViewCachedById<RelativeLayout>(R.id.containerScreenVG)!!
        llRoot.applyThemeToBackground(theme)
        // Toolbar
        val toolbar = findViewCachedById<AppTopBarView>(R.id.appTopBarView)!!
        // Every lookup in this method uses !!, so a theme change while no view exists throws
        // NullPointerException.
        toolbar.applyTheme(newTheme)
        applyTextColorFromTheme(findViewCachedById<TextView>(R.id.titleTV)!!)
        findViewCachedById<KeyValueColumnView>(R.id.kmControlledBy)!!.applyTheme(newTheme)
        findViewCachedById<KeyValueColumnView>(R.id.kmDataTime)!!.applyTheme(newTheme)
        findViewCachedById<KeyValueColumnView>(R.id.kmPerson)!!.applyTheme(newTheme)
        findViewCachedById<GroupFilesView>(R.id.vFiles)!!.applyTheme(newTheme)
    }

    override fun clearCache() {
        viewCache.clear()
    }

    override val messageTextView: TextView?
        get() = findViewCachedById(R.id.emptyData)
    public override val globalErrorInternetConnectionView: GlobalErrorView?
        get() = findViewCachedById(R.id.ceConnectedError)
    override val progressBar: ProgressBar?
        get() = findViewCachedById(R.id.progressBar)

    fun openFile(file: File, mimeType: String) {
        try {
            // The authority is the package name plus ".provider" and must match the app's declared
            // FileProvider. A file outside its configured paths throws and ends in the toast.
            val uri: Uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider",
                file
            )
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Grants the chosen app read access to the content URI for this request.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(intent, getString(R.string.screen_choose_program)))
            // Set only after startActivity succeeds, so a failure keeps the reload on the next
            // resume.
            skipNextResume = true
        } catch (e: Exception) {
            Toast.makeText(requireContext(), R.string.screen_choose_program_exception, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Метод обновляет видимость основных View.
     */
    fun updateVisibility(state: Int = 0b0) {
        // A set bit hides a view and a clear bit shows it: 1 is the refresh layout, 4 the content
        // container, 8 the empty text and 16 the progress bar. For example, state 13 (0b1101)
        // hides the refresh layout, content and empty text, leaving only the progress bar. The
        // default 0 shows all four.
        val showRetry = (state and 0b1) == 0
        val showRoot = (state and 0b100) == 0
        val showEmpty = (state and 0b1000) == 0
        val showProgress = (state and 0b10000) == 0

        // Скрываем индикатор обновления и переключаем видимость основных элементов интерфейса
        findViewCachedById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.isRefreshing = false
        val swipeRefreshLayout = findViewCachedById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!
        swipeRefreshLayout.animateVisibility(showRetry, showRetry)
        val root = findViewCachedById<RelativeLayout>(R.id.containerVoteViewVG)!!
        root.animateVisibility(showRoot, showRoot)
        val tvEmptyData = findViewCachedById<TextView>(R.id.emptyData)!!
        tvEmptyData.animateVisibility(showEmpty, showEmpty)
        val pbLoading = findViewCachedById<ProgressBar>(R.id.progressBar)!!
        pbLoading.animateVisibility(showProgress, showProgress)
    }

    /**
     * Метод для получения View из кэша или поиска по ID.
     */
    fun <T : View> findViewCachedById(id: Int): T? {
        // Misses are not cached, so an id that finds nothing is looked up again on the next call.
        // Without a view the method returns null.
        var cached = viewCache[id]
        if (cached == null) {
            cached = view?.findViewById<View>(id) ?: return null
            viewCache[id] = cached
        }
        // The cast is unchecked, so a wrong T surfaces as a ClassCastException where the caller
        // uses the result.
        return cached as T  // Явное приведение типа
    }

    /** findViewCachedById as the Java handlers call it. */
    fun findCachedViewById(id: Int): View? = findViewCachedById(id)

    /** The theme the screen is drawn in (result button, files). */
    fun getScreenTheme(): Theme = currentTheme()

    /** The app's theme (start and my-vote buttons). */
    fun getAppTheme(): Theme = currentTheme()

    /**
     * Java callers do not see Kotlin default arguments, so this static wrapper takes state
     * explicitly.
     */
    companion object {
        /** updateVisibility as the Java presenter calls it. */
        @JvmStatic
        fun updateVisibility(fragment: VoteDetailsFragment, state: Int) = fragment.updateVisibility(state)
    }
}
