/*
 * Runs a change-password screen with three key-input fields (current, new and repeated new) and a
 * submit button. onAttach takes the preferences manager and an authorization use case from the
 * application's component and wraps the use case in AuthorizationPresenter. onActivityCreated then
 * binds the fields and the button and attaches the presenter, and onDestroyView detaches it. The
 * submit click goes to ViewClickListener kind 0, which reads the fields back through
 * findCachedViewById. Every view lookup here goes through one id-to-view cache that is emptied
 * when the view is destroyed.
 */
package app.selratra.flow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton

import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp

import Y0.AppealView
import Y0.BaseMainFragment

import callbacks.ErrorAction

import com.google.android.gms.internal.measurement.f1_2

import app.prefs.SharedPreferencesManager

import ru.selratra.sdk.uikit.view.AppNotificationView
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.GlobalErrorView
import ru.selratra.sdk.uikit.view.KeyInputColumnView

import services.AuthorizationUseCase as VideoCameraPresenter

import ru.selratra.sdk.uikit.thememanager.Theme

class ChangePasswordFragment : BaseMainFragment(), AppealView {

    /**
     * Set in onAttach, so reading it earlier throws UninitializedPropertyAccessException.
     * ViewClickListener reads it on submit to reach the use case.
     */
    lateinit var presenter: AuthorizationPresenter
    /**
     * Backs findCachedViewById. Its entries point into the current view hierarchy, so it must be
     * emptied whenever that hierarchy is destroyed.
     */
    val viewCache = LinkedHashMap<Int, View>()
    val titleRes = R.string.pincode_title
    /**
     * Holds the three input fields in form order so that theme changes can restyle them together.
     */
    val inputViews = ArrayList<KeyInputColumnView>()
    val repeatAction = EmptyAction.EMPTY

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast assumes the application object is a BaseApp; any other application class fails
        // here with ClassCastException.
        val application = requireActivity().application
        val graph = (application as BaseApp).appComponent
        sharedPreferencesManager = graph.preferencesManagerProvider.get() as SharedPreferencesManager
        presenter = AuthorizationPresenter(graph.authorizationUseCaseProvider.get() as VideoCameraPresenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.change_password, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val topBar = findCachedViewById(R.id.appTopBarView) as AppTopBarView
        topBar.bindToolbar(titleRes, BackPressAction(this, 0))

        // Cleared first because onActivityCreated runs again for a recreated view; without it a
        // second pass would hold six fields, three of them stale.
        inputViews.clear()
        inputViews.addAll(
            listOf(
                findCachedViewById(R.id.currentPasswordInputView) as KeyInputColumnView,
                findCachedViewById(R.id.newPasswordInputView) as KeyInputColumnView,
                findCachedViewById(R.id.repeatingNewPasswordInputView) as KeyInputColumnView,
            ),
        )
        // Each field starts empty and reports its input to an ErrorAction bound to this fragment.
        for (field in inputViews) {
            field.clear()
            field.onInput = ErrorAction(10, this)
        }

        (findCachedViewById(R.id.currentPasswordInputView) as KeyInputColumnView).bind(
            R.string.pin_current_password, "", null, true,
        )
        (findCachedViewById(R.id.newPasswordInputView) as KeyInputColumnView).bind(
            R.string.pin_new_password, "", null, true,
        )
        (findCachedViewById(R.id.repeatingNewPasswordInputView) as KeyInputColumnView).bind(
            R.string.pin_new_password_repeat, "", null, true,
        )

        (findCachedViewById(R.id.changePasswordButton) as AppCompatButton)
            .setOnClickListener(ViewClickListener(0, this))

        presenter.attach(this)
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        activity?.let { f1_2.e0(it, theme) }
        (findCachedViewById(R.id.appTopBarView) as AppTopBarView).applyTheme(theme)
        (findCachedViewById(R.id.field_layout) as RelativeLayout)
            .setBackgroundColor(theme.backgroundColor(requireContext()))
        // Restyles the fields gathered in onActivityCreated; before that the list is empty and the
        // loop does nothing.
        for (field in inputViews) field.applyTheme(theme)
        (findCachedViewById(R.id.app_notification_view) as AppNotificationView)
            .applyTheme(theme)
        f1_2.b0(findCachedViewById(R.id.changePasswordButton) as AppCompatButton, theme)
    }

    fun clearFindViewByIdCache() {
        viewCache.clear()
    }

    /**
     * Each read goes through the view cache, so repeated progress updates cost one findViewById
     * per view lifetime.
     */
    override val progressBar: ProgressBar? get() =
        findCachedViewById(R.id.progress_bar_save) as ProgressBar

    override val globalErrorInternetConnectionView: GlobalErrorView? get() =
        findCachedViewById(R.id.globalErrorInternetConnectionView) as GlobalErrorView

    override val onClickRepeatAfterInternetConnectionError: (() -> Any?)? get() = repeatAction

    override val titleResId: Int get() = titleRes

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is detached before the cache is emptied, and emptying the cache makes the
        // next onActivityCreated look its views up in the new hierarchy.
        presenter.detach()
        clearFindViewByIdCache()
    }

    /** findCachedViewById under the name AuthorizationPresenter calls it by. */
    fun findViewCached(id: Int): View? = findCachedViewById(id)

    // Looks views up once per id and keeps them until the cache is cleared.
    fun findCachedViewById(id: Int): View? {
        val cache = viewCache
        val cached = cache[id]
        // On a miss the view is searched once and stored, so the first call for R.id.appTopBarView
        // walks the hierarchy and later calls return the stored view. When there is no view yet,
        // or the id is not found, nothing is stored and null is returned, so a later call searches
        // again.
        if (cached == null) {
            val root = view ?: return null
            val found = root.findViewById<View>(id) ?: return null
            cache[id] = found
            return found
        }
        return cached
    }
}
