/*
 * Themed fragment base implementing AppealView. On each resume it resolves and sets the theme,
 * then calls onThemeChanged. That tints the optional message text view, progress bar and inline
 * error view that subclasses expose by overriding the nullable properties. Alerts from showMessage
 * are kept in alertDialog and dismissed on pause. Network errors use the inline error view when
 * present, otherwise an alert. goToLoginScreen clears notifications and preferences and starts
 * LoginActivity in a fresh task.
 */
package Y0

import app.flavor.AppUtils.cancelAllNotifications
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.ui.activities.login.LoginActivity
import com.google.android.gms.internal.measurement.f1_2
import ru.selratra.sdk.uikit.thememanager.Theme
import ru.selratra.sdk.uikit.thememanager.ui.ThemedFragment
import ru.selratra.sdk.uikit.view.GlobalErrorView
import app.prefs.SharedPreferencesManager

abstract class BaseThemedFragment : ThemedFragment(), AppealView {

    var alertDialog: AlertDialog? = null
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Null means the retry action only hides the error view.
     */
    open val onClickRepeatAfterInternetConnectionError: (() -> Any?)? = null

    /**
     * Each of these three views defaults to null, and every theming step skips a null view.
     */
    open val messageTextView: TextView?
        get() = null

    open val globalErrorInternetConnectionView: GlobalErrorView?
        get() = null

    open val progressBar: ProgressBar?
        get() = null

    override fun onPause() {
        super.onPause()
        alertDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        setTheme(resolveTheme())
        onThemeChanged(theme)
    }

    /**
     * Only these three views are themed here; any that is null is left out.
     */
    override fun onThemeChanged(theme: Theme) {
        applyThemeToTextView(messageTextView, theme)
        applyThemeToProgressBar(theme, progressBar)
        globalErrorInternetConnectionView?.applyTheme(theme)
    }

    protected fun applyThemeToTextView(messageTextView: TextView?, theme: Theme) {
        if (messageTextView != null) {
            val context = messageTextView.context
            val color = theme.getIconColor(context)
            // compoundDrawables has four slots (left, top, right, bottom), and an empty slot is
            // null, hence the check. Each drawable present is tinted with the theme's icon color
            // using SRC_IN, which keeps its shape and replaces its colors.
            messageTextView.compoundDrawables.forEach { drawable ->
                if (drawable != null) {
                    drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                }
            }
            // After the icons are tinted, the text itself is themed by applyThemeToText.
            applyThemeToText(messageTextView, theme)
        }
    }

    protected fun applyThemeToProgressBar(theme: Theme, progressBar: ProgressBar?) {
        if (progressBar != null) {
            val context = progressBar.context
            // Only the indeterminate tint is set, so a determinate progress drawable keeps its own
            // colors.
            progressBar.indeterminateTintList = ColorStateList.valueOf(theme.getProgressColor(context))
        }
    }

    final override fun goToLoginScreen() {
        cancelAllNotifications()
        sharedPreferencesManager.clear()
        // When the fragment is detached, no activity starts, but notifications and preferences
        // have already been cleared above.
        activity?.run {
            this@BaseThemedFragment.startActivity(
                Intent(this, LoginActivity::class.java).apply {
                    // With NEW_TASK plus CLEAR_TASK, the existing task is cleared, so
                    // LoginActivity becomes its only activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            )
            finish()
        }
    }

    override fun showErrorInternetConnection() {
        val view = globalErrorInternetConnectionView
        if (view != null) {
            // Takes a freshly resolved theme, whereas the activity variant passes its current
            // theme.
            view.applyTheme(resolveTheme())
            // shows the error view
            f1_2.j0(view, true, false, 4)
            view.bindError {
                view.visibility = View.GONE
                // The safe call skips a null callback, so the retry then only hides the view.
                onClickRepeatAfterInternetConnectionError?.invoke()
            }
        } else {
            showMessage(messageRes = 2131820840)
        }
    }

    final override fun showMessage(
        title: String?,
        message: String,
        negativeButtonText: String,
        negativeButtonAction: ((DialogInterface, Int) -> Unit)?,
        positiveButtonText: String?,
        positiveButtonAction: ((DialogInterface, Int) -> Unit)?,
        cancelable: Boolean,
        callback: ((DialogInterface) -> Unit)?
    ) {
        // A detached fragment returns before any dialog is built. The theme passed below is the
        // one set on this fragment in onResume. Empty and null arguments get the same fallbacks as
        // in BaseThemedActivity.
        val activityCopy = activity ?: return
        if (!activityCopy.isFinishing) {
            // builds the themed alert dialog; the two nulls and the mask leave the remaining options at their defaults
            alertDialog = android.support.v4.media.session.a_2.m(
                activityCopy,
                title,
                message,
                theme,
                cancelable,
                callback ?: {},
                null,
                null,
                negativeButtonText.ifEmpty { null },
                negativeButtonAction ?: { _, _ -> },
                positiveButtonText ?: getString(R.string.clear_ok),
                positiveButtonAction ?: { _, _ -> },
                96
            )
        }
    }

    final override fun showMessage(
        title: String?,
        messageRes: Int,
        negativeButtonText: String,
        negativeButtonAction: ((DialogInterface, Int) -> Unit)?,
        positiveButtonText: String?,
        positiveButtonAction: ((DialogInterface, Int) -> Unit)?,
        cancelable: Boolean,
        callback: ((DialogInterface) -> Unit)?
    ) {
        showMessage(
            title = title,
            message = getString(messageRes),
            negativeButtonText = negativeButtonText,
            negativeButtonAction = negativeButtonAction,
            positiveButtonText = positiveButtonText,
            positiveButtonAction = positiveButtonAction,
            cancelable = cancelable,
            callback = callback
        )
    }
}
