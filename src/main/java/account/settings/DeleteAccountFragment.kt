/*
 * Shows the screen where a user confirms account deletion with a password. It wires that screen to
 * a DeleteUserPresenter and a PushPresenter. onAttach takes the dependencies from the application
 * object and creates the presenters. onActivityCreated binds the toolbar, the system back press,
 * the password field and the button, and only then attaches both presenters. onDestroyView
 * detaches them and empties the view cache. Every view access goes through findViewById, which
 * caches lookups by id. The cache is valid only for the current view hierarchy. showState maps
 * numeric states onto content and progress visibility.
 */
package account.settings

import app.dialogs.showAlert
import app.flavor.SwitchFunction as BackClickAction
import app.flavor.LambdaDispatcher as CallbackActionFactory
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.fcm.PushPresenter
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.ui.base.ConnectionErrorHost
import Y0.BaseMainFragment
import ru.selratra.sdk.uikit.thememanager.Theme
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.selratra.flow.ViewClickListener
import app.dispatch.LambdaDispatcher as InputChangeListener
import com.google.android.gms.internal.measurement.f1_2
import ru.selratra.sdk.uikit.view.AppNotificationView
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.GlobalErrorView
import ru.selratra.sdk.uikit.view.KeyInputColumnView
import util.collections.updateVisibility
import java.util.LinkedHashMap

class DeleteAccountFragment : BaseMainFragment(), ConnectionErrorHost {

    /**
     * Assigned in onAttach. Reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: DeleteUserPresenter

    lateinit var pushPresenter: PushPresenter

    /**
     * Holds views found in the current view hierarchy, keyed by resource id. It must be emptied
     * whenever the view is destroyed, or old views would be returned.
     */
    val viewsById = LinkedHashMap<Int, View>()

    // String resource shown as the screen title
    val titleRes = 2131820721

    /**
     * Built once when the fragment is constructed, so getErrorRetryAction returns the same object
     * each time.
     */
    val retryAction = PasswordDialogAction(this, 2)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as BaseApp).imageLoader.run {
            this@DeleteAccountFragment.sharedPreferencesManager = tokenStore.get()
            // A new presenter is made on every attach, so no presenter state outlives a detach and
            // reattach.
            presenter = DeleteUserPresenter(repository.get())
            pushPresenter = createPushPresenter()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fr_delete_user, container, false)
    }

    override val titleResId: Int get() = titleRes
    /**
     * The nullable cast gives null while no view exists, because findViewById returns null then.
     */
    override val progressBar: ProgressBar? get() = findViewById(R.id.progressBar) as ProgressBar?

    override fun getErrorView(): GlobalErrorView? = findViewById(R.id.globalErrorView) as GlobalErrorView?

    override fun getErrorRetryAction(): Function0<Unit> = retryAction as Function0<Unit>

    override fun clearCache() {
        viewsById.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenters are detached before the cache is cleared. Both happen after super, so a
        // later onCreateView starts with an empty cache.
        presenter.detach()
        pushPresenter.detach()
        clearCache()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The toolbar back button and the system back press share this one action, so both close
        // the screen the same way.
        val closeAction = PasswordDialogAction(this, 0)

        val toolbar = findViewById(R.id.appTopBarView) as AppTopBarView
        toolbar.bindToolbar(titleRes, BackClickAction(11, closeAction, false))

        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        val backPressedCallback = BackPressedCallback(
            0,
            closeAction
        )
        // The callback is registered with the view's lifecycle owner, so it is removed from the
        // dispatcher when this fragment's view is gone.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        
        val passwordInput = findViewById(R.id.passwordDeleteInput) as KeyInputColumnView
        passwordInput.setKeyFromResource(R.string.hint_enter_current_password, "", null, true)
        passwordInput.setPasswordInput()

        // A new listener object is created for each input event and called at once with the
        // entered value.
        passwordInput.onInput = { InputChangeListener(14, this).invoke(it) }

        val buttonSend = findViewById(R.id.deleteAccountButton) as AppCompatButton
        buttonSend.setOnClickListener(ViewClickListener(2, this))

        // The presenters are attached last, so any call they make into the fragment arrives after
        // the input and button are wired.
        presenter.attach(this)
        pushPresenter.attach(this)
    }

    /**
     * State 1 shows only the progress bar, and states 2 and 4 show only the content. Any other
     * value leaves visibility as it is.
     */
    override fun showState(state: Int) {
        when (state) {
            1 -> {
                updateLoadingState(showProgress = true)
            }
            2 -> {
                updateLoadingState(showContent = true)
            }
            4 -> {
                updateLoadingState(showContent = true)
            }
        }
    }

    /**
     * Both flags default to false, so a call without arguments hides the content and the progress
     * bar together.
     */
    fun updateLoadingState(showProgress: Boolean = false, showContent: Boolean = false) {
        val contentVG = findViewById(R.id.contentVG) as RelativeLayout
        contentVG.updateVisibility(showContent, showContent)
        val progressBar = findViewById(R.id.progressBar) as ProgressBar
        progressBar.updateVisibility(showProgress, showProgress)
    }

    /**
     * When the layout has no global error view, a plain alert is shown instead, so the error is
     * still reported.
     */
    override fun showErrorInternetConnection() {
        val errorView = getErrorView()
        if (errorView != null) {
            errorView.updateVisibility(true, false)
            errorView.bindError(CallbackActionFactory(4, errorView, this) as () -> Unit)
        } else {
            showAlert(messageRes = 2131820840)
        }
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        // The activity can be null once the fragment is detached, and then this step is skipped.
        activity?.let { f1_2.e0(it, theme) }

        (findViewById(R.id.appTopBarView) as AppTopBarView).applyTheme(theme)
        (findViewById(R.id.rootDeleteUser) as RelativeLayout)
            .setBackgroundColor(theme.getBackground(requireContext()))
        (findViewById(R.id.textTitleDeleteUser) as TextView)
            .setTextColor(theme.getText(requireContext()))

        (findViewById(R.id.passwordDeleteInput) as KeyInputColumnView).applyTheme(theme)

        (findViewById(R.id.notificationDeleteUser) as AppNotificationView).applyTheme(theme)

        f1_2.b0(findViewById(R.id.deleteAccountButton) as AppCompatButton, theme)
    }

    /**
     * Returns a cached view if there is one. Otherwise it searches the current root view and
     * caches a hit. With no root view (before onCreateView or after onDestroyView) it returns null
     * without caching. Misses are never cached, so a later call searches again.
     */
    fun findViewById(id: Int): View? {
        val cached = viewsById[id]
        if (cached == null) {
            val rootView = view
            if (rootView != null) {
                val found = rootView.findViewById<View>(id)
                if (found != null) {
                    viewsById.put(id, found)
                    return found
                }
            }
            return null
        }
        return cached
    }

}
