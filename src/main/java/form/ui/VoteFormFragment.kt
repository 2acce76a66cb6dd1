/*
 * Shows a voting form and reacts to its load states, then reports completion through a local
 * broadcast plus an optional notification. Both presenters are built in onAttach, attached in
 * onActivityCreated and detached in onDestroyView, so presenter calls only work between those
 * points. handleState picks which of the swipe layout, form list, empty text and progress bar are
 * visible. Views are looked up through viewCache, which clearCache empties when the view is
 * destroyed. VoteFormAction objects with codes 0 to 4 supply the arguments, back navigation, a
 * reload guarded by voteCompleted, and the notification's actions.
 */
package form.ui

import Y0.AppealView
import Y0.BaseMainFragment
import presenters.RateAppPresenter
import app.form.adapters.FormFieldAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import receivers.ReceiverHolder as ConstantAnimation
import notifications.AppNotifications
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity
import com.google.android.gms.internal.measurement.f1_2
import com.google.android.material.appbar.AppBarLayout
import contract.VoteFormView
import app.form.FormGroups
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.Theme
import kotlin.jvm.internal.Ref
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import ru.selratra.sdk.uikit.view.AppNotificationView
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.AppTopBarView.Companion.updateToolbar
import app.prefs.SharedPreferencesManager
import ru.selratra.sdk.uikit.view.GlobalErrorView
import ru.selratra.sdk.uikit.view.ProgressDetailsView
import settings.TaskDispatcher
import form.ui.VoteFormActions as VideoCameraPresenter

class VoteFormFragment : BaseMainFragment(), VoteFormView, AppealView {

    @Suppress("UNCHECKED_CAST")
    val arg by lazy(VoteFormAction(this, 0) as () -> VoteArgs)
    /**
     * Set from arg.method in onActivityCreated; while it is null, neither onResume nor the retry
     * action loads anything.
     */
    @JvmField var voteCode:String?=null
    /**
     * Maps a view id to the view found for it; filled by findViewCached and emptied by clearCache.
     */
    val viewCache = mutableMapOf<Int, View>()
    val layoutThemeRes: Int = 2131821259
    /**
     * Despite its name, code 2 reloads the form with type 1 unless voteCompleted is set; it serves
     * as the retry action after a connection error.
     */
    val goBackAfterReceipt= VoteFormAction(this, 2)
    lateinit var formAdapter: FormFieldAdapter
    lateinit var presenter: FormPresenter
    /**
     * Becomes true only in state 4 and is never reset here, so later retries stop reloading.
     */
    var voteCompleted=false

    /**
     * When true, the next onResume skips the reload, title and error reset, then clears the flag;
     * states 2, 4 and 6 also clear it.
     */
    var skipResumeSync: Boolean =false
    lateinit var rateAppPresenter: RateAppPresenter

    /**
     * The result is whatever RequiredFlagSetter in mode 1 leaves in the shared BooleanRef while
     * walking the "grp_foot" group; the ref starts false, so an empty group gives false.
     */
    fun isFooterVisible(): Boolean {
        val footerFound = Ref.BooleanRef()
        FormGroups.forEachInGroup(presenter.formViewModel.getForm(), "grp_foot", RequiredFlagSetter(footerFound, 1))
        return footerFound.element
    }



    /**
     * Builds both presenters from the application's container; this must happen before
     * onActivityCreated attaches them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appContainer= (requireActivity().application as BaseApp).imageLoader
        sharedPreferencesManager=appContainer.tokenStore.get() as SharedPreferencesManager
        presenter= FormPresenter(appContainer.linkBuilder.get(),
            appContainer.promoStore.get(),
            appContainer.fileServiceProvider.get(),
            appContainer.sessionApi.get()
        )
        rateAppPresenter=appContainer.createCatalogInteractor()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolved once here and copied into formAdapter in onActivityCreated.
        theme = resolveTheme()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
        rateAppPresenter.detach()
        // The cache is cleared so views of the destroyed layout are not returned after the view is
        // recreated.
        clearCache()
    }



    override fun onResume() {
        super.onResume()
        // Runs only once `created` is set and skipResumeSync is false: it reloads the form,
        // restores the toolbar title from the arguments and hides the connection error.
        if (created){
            if (!skipResumeSync){
                voteCode?.let {
                    presenter.loadForm(1,it)
                }
                (activity as? MainActivity)?.setToolbarTitle(arg.title)
                globalErrorInternetConnectionView?.visibility=View.GONE
            }

            if (skipResumeSync){
                skipResumeSync =false
            }
        }
    }

    fun isValidDate(dateStr: String): Boolean {
        return try {
            // Strict parsing with lenient off rejects impossible days, such as day 31 in a 30-day
            // month. parse(String) can still accept trailing text after a valid prefix.
            val dateFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            dateFormat.isLenient = false
            dateFormat.parse(dateStr)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * State 1 shows only progress, 2 and 6 the empty text, 3 only the swipe layout, and 5 the
     * form; 4 also shows the form and marks the vote completed. Other values change nothing.
     */
    fun handleState(state: Int){
        when(state){
            1 -> updateVisibility(progressVisible = true)
            2 -> {
                updateVisibility(swipeVisible = true, emptyVisible = true)
                skipResumeSync =false
            }
            3 -> updateVisibility(swipeVisible = true)
            4 -> {
                updateVisibility(swipeVisible = true, formVisible = true)
                skipResumeSync =false
                this.voteCompleted=true
            }
            5 -> updateVisibility(swipeVisible = true, formVisible = true)
            6 -> {
                updateVisibility(swipeVisible = true, emptyVisible = true)
                skipResumeSync =false
            }
        }
    }

    /**
     * Each call sets all four views, so any view not passed as true ends up hidden. It also always
     * stops the refresh spinner.
     */
    fun updateVisibility(
        swipeVisible: Boolean = false,
        formVisible: Boolean = false,
        emptyVisible: Boolean = false,
        progressVisible:Boolean = false,
    ) {
        val swipeRefresh = findViewCached<SwipeRefreshLayout>(R.id.swipeRefresh)!!
        f1_2.j0(swipeRefresh, swipeVisible, swipeVisible, 4)
        swipeRefresh.isRefreshing=false
        f1_2.j0(findViewCached<RecyclerView>(R.id.voteFormRV)!!, formVisible, formVisible, 4)
        f1_2.j0(findViewCached<TextView>(R.id.emptyData)!!, emptyVisible, emptyVisible, 4)
        f1_2.j0(findViewCached<ProgressBar>(R.id.progressBar)!!, progressVisible, progressVisible, 4)
    }

    /**
     * The complete button and edit text are switched independently of the container flag, but they
     * only appear while the container is visible.
     */
    fun updateActionVisibility(isVisible: Boolean, completeVisible: Boolean=false, editVisible: Boolean=false){
        val actionButtons = findViewCached<LinearLayout>(R.id.containerVoteFormActionsVG)!!
        actionButtons.visibility = if (isVisible) View.VISIBLE else View.GONE
        findViewCached<AppCompatButton>(R.id.actionVoteCompleteButton)!!.visibility=if (completeVisible) View.VISIBLE else View.GONE
        findViewCached<TextView>(R.id.actionVoteEditTV)!!.visibility=if (editVisible) View.VISIBLE else View.GONE
    }

    /**
     * Order matters: presenters are attached before voteCode is read and the adapter is built over
     * presenter.formViewModel. The swipe layout stays disabled, with TaskDispatcher 17 as its
     * listener, and onResume is called directly so the first load uses the voteCode just set.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.attach(this)
        rateAppPresenter.attach(this)
        voteCode=arg.method
        setTopBarTitle("")
        formAdapter= FormFieldAdapter(presenter.formViewModel)
        formAdapter.theme=theme
        findViewCached<RecyclerView>(R.id.voteFormRV)!!.layoutManager= LinearLayoutManager(requireContext())
        findViewCached<RecyclerView>(R.id.voteFormRV)!!.adapter=formAdapter
        findViewCached<SwipeRefreshLayout>(R.id.swipeRefresh)!!.isEnabled = false
        findViewCached<SwipeRefreshLayout>(R.id.swipeRefresh)!!.isRefreshing=false
        findViewCached<SwipeRefreshLayout>(R.id.swipeRefresh)!!.setOnRefreshListener(TaskDispatcher(17, this))
        onResume()//show actual state
    }

    override val titleResId: Int get() = layoutThemeRes

    override val messageTextView: TextView? get() = findViewCached<TextView>(R.id.emptyData)

    public override val globalErrorInternetConnectionView: GlobalErrorView? get() = findViewCached<GlobalErrorView>(R.id.globalErrorInternetConnection)

    /**
     * Retrying after a connection error runs code 2, a reload unless the vote is completed.
     */
    override val onClickRepeatAfterInternetConnectionError: () -> Unit = { goBackAfterReceipt.invoke() }

    override val progressBar: ProgressBar? get() = findViewCached<ProgressBar>(R.id.progressBar)


    /**
     * The details view is shown and FormActionsTask 1 is posted only when the view is not already
     * visible, so repeated calls post it once. The VideoCameraPresenter (VoteFormActions) code 10
     * callback is passed to the view model on every call.
     */
    fun showProgressAndLoad(){
        if (findViewCached<ProgressDetailsView>(R.id.progressDetailsView)!!.visibility !=View.VISIBLE){
            findViewCached<ProgressDetailsView>(R.id.progressDetailsView)!!.visibility= View.VISIBLE
            findViewCached<ProgressDetailsView>(R.id.progressDetailsView)!!.post(FormActionsTask(this,1))

        }
        presenter.formViewModel.withViewModel(VideoCameraPresenter(this, 10))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val view = inflater.inflate(R.layout.fragment_vote_form, container, false)
        return view
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        activity?.let { f1_2.e0(it, theme) }
        val rootView = findViewCached<RelativeLayout>(R.id.containerScreenVG)!!
        rootView.applyThemeToBackground(theme)
        val appBarLayout= findViewCached<AppBarLayout>(R.id.appTopBarLayout)!!
        appBarLayout.applyThemeToBackground(theme)
        val appTopBarView = findViewCached<AppTopBarView>(R.id.appTopBarView)!!
        // The top bar is themed after a 500 ms delay through AppTopBarThemeTask, unlike the other
        // views, which are themed at once.
        appTopBarView.postDelayed(
             AppTopBarThemeTask(appTopBarView, theme),
            500L
        )

        findViewCached<ProgressDetailsView>(R.id.progressDetailsView)!!.bind(theme)
        findViewCached<AppNotificationView>(R.id.appNotificationView)!!.applyTheme(theme)
    }

    override fun clearCache() {
        viewCache.clear()
    }

    /**
     * A missing view or an absent fragment view returns null without caching, so a later call
     * tries again. The unchecked cast means a wrong type only fails where the caller uses the
     * result, and callers using !! throw on a missing id.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewCached(viewId: Int): T? {
        return (viewCache.getOrPut(viewId) { view?.findViewById<View>(viewId) ?: return null }) as T
    }

    fun findCachedViewById(viewId: Int): View? = findViewCached(viewId)

    /** Theme of the complete button (the screen's theme). */
    fun getCompleteButtonColor(): Theme = currentTheme()

    /** Theme of the revote text action (the screen's theme). */
    fun getEditButtonColor(): Theme = currentTheme()

    /** The answered-count progress shows while the form can still be sent (it has its footer). */
    fun shouldShowProgress(): Boolean = isFooterVisible()

    /** A form file already downloaded is handed to a viewer the same way as a fresh download. */
    fun openFile(file: File) = shareFile(file)

    /**
     * The toolbar's action runs code 1, which needs an attached activity. The theme is resolved
     * again on each call.
     */
    fun setTopBarTitle(title: String) {
        findViewCached<AppTopBarView>(R.id.appTopBarView)!!.updateToolbar(
            title, onAction = { VoteFormAction(this, 1).invoke() }
        )
        findViewCached<AppTopBarView>(R.id.appTopBarView)!!.applyTheme(resolveTheme())
    }

    /**
     * Both a successful rating and a dismissed rating dialog leave the screen through the back
     * action.
     */
    override fun onRateSuccess() {
        activity?.onBackPressed()
    }

    override fun showRateProgress() {
        findViewCached<AppNotificationView>(R.id.appNotificationView)!!.setLoading(true,false)
    }

    override fun hideRateProgress() {
        findViewCached<AppNotificationView>(R.id.appNotificationView)!!.setLoading(false,true)
    }

    override fun onRateDismissed() {
        activity?.onBackPressed()
    }

    /**
     * The authority must equal the package name plus ".provider". A file outside the provider's
     * paths makes getUriForFile throw, and that failure, like any other here, only shows a short
     * toast.
     */
    fun shareFile(file: File){
        try {
            val fileUri= FileProvider.getUriForFile(requireContext(),
                "${requireContext().packageName}.provider",
                file)
            val intent= Intent(Intent.ACTION_VIEW,fileUri).apply {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(Intent.createChooser(intent, getString(R.string.common_choose_view_picture_action)))
        }catch (e:Exception){
            Toast.makeText(requireContext(), R.string.interview_no_finish, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Listeners receive "action_vote_complete" with a VoteAction built from arg.voteView under
     * "extra_value". A non-empty message then shows a notification whose actions are code 3 (back)
     * and code 4 (rate dialog); an empty or null message goes straight back.
     */
    fun completeVote(message:String?){
        ConstantAnimation(13)
        // Notify listeners that the vote was completed
        val voteAction = VoteAction(arg.voteView)
        val broadcastManager = LocalBroadcastManager.getInstance(f1_2.u())
        val intent = Intent("action_vote_complete")
        intent.putExtra("extra_value", voteAction)
        broadcastManager.sendBroadcast(intent)
        if (!message.isNullOrEmpty()) {
            AppNotifications.showNotification(
                findViewCached<AppNotificationView>(R.id.appNotificationView)!!,
                R.drawable.ic_success_complete_vote,
                message,
                "interview_compete",
                if (resolveTheme() is DarkTheme) R.color.vote_success_dark else R.color.vote_success,
                rateAppPresenter,
                VoteFormAction(this, 3),
                VoteFormAction(this, 4)
            )
        }else{
            activity?.onBackPressed()
        }
    }

    companion object {
        /**
         * updateActionVisibility as the Java callbacks call it: mask bit 2 leaves the complete
         * button hidden, bit 4 the edit text; a flag without its bit is shown.
         */
        @JvmStatic
        fun updateActionVisibility(fragment: VoteFormFragment, isVisible: Boolean, mask: Int) =
            fragment.updateActionVisibility(isVisible, (mask and 2) == 0, (mask and 4) == 0)

        /**
         * Static form of isValidDate for Java callers; it delegates to the instance method.
         */
        @JvmStatic
        fun isValidDate(fragment: VoteFormFragment, dateStr: String): Boolean = fragment.isValidDate(dateStr)
    }
}
