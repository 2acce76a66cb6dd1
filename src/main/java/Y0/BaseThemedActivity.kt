/*
 * Themed activity base implementing AppealView: logout, dialog display and network-error
 * reporting. pushPresenter is attached in onCreate and detached in onDestroy; goToLoginScreen also
 * asks it to remove the device before preferences are cleared. canShowDialogs is true only between
 * onResume and onPause and gates showDialog, and onPause also dismisses the last alert from
 * showMessage. Network errors go to an inline GlobalErrorView when a subclass provides one,
 * otherwise to an alert.
 */
package Y0

import app.flavor.AppUtils.cancelAllNotifications
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.fcm.PushPresenter
import app.selratra.ru.selratra.presentation.ui.activities.login.LoginActivity
import com.google.android.gms.internal.measurement.f1_2
import ru.selratra.sdk.uikit.thememanager.ui.ThemeActivity
import ru.selratra.sdk.uikit.view.GlobalErrorView
import app.prefs.SharedPreferencesManager

abstract class BaseThemedActivity : ThemeActivity(), AppealView {

    var alertDialog: AlertDialog? = null
    /**
     * Starts false, so showDialog shows nothing before the first onResume.
     */
    var canShowDialogs = false

    /**
     * Runs after the retry action has hidden the inline error view; by default it does nothing.
     */
    open var onClickRepeatAfterInternetConnectionError: () -> Unit = {}

    /**
     * Null by default, which routes showErrorInternetConnection to an alert.
     */
    open val globalErrorInternetConnectionView: GlobalErrorView?
        get() = null

    /**
     * pushPresenter must be set before onCreate, and sharedPreferencesManager before
     * goToLoginScreen, or reading them throws UninitializedPropertyAccessException.
     */
    lateinit var pushPresenter: PushPresenter
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    override fun goToLoginScreen() {
        pushPresenter.deviceRemovingSilent()
        cancelAllNotifications()
        sharedPreferencesManager.clear()
        with(Intent(this, LoginActivity::class.java)) {
            startActivity(this)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attached after super.onCreate and paired with detach in onDestroy.
        pushPresenter.attach(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        pushPresenter.detach()
    }

    override fun onPause() {
        super.onPause()
        canShowDialogs = false
        alertDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        canShowDialogs = true
    }

    open fun showDialog(fragmentDialog: DialogFragment) {
        // A dialog is also skipped when its own state is already saved; a skipped request is
        // dropped, not queued.
        if (canShowDialogs && !fragmentDialog.isStateSaved) {
            fragmentDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
            fragmentDialog.show(supportFragmentManager, null)
        }
    }

    override fun showErrorInternetConnection() {
        val view = globalErrorInternetConnectionView
        if (view != null) {
            view.applyTheme(appThemeCurrent)
            // shows the error view with its default options
            f1_2.j0(view, true, false, 6)
            // The retry action hides the view first, then calls the subclass callback.
            view.bindError {
                view.visibility = View.GONE
                onClickRepeatAfterInternetConnectionError()
            }
        } else {
            showMessage(messageRes = 2131820840)
        }
    }

    override fun showMessage(
        title: String?,
        message: String,
        negativeButtonText: String,
        negativeButtonAction: ((DialogInterface, Int) -> Unit)?,
        positiveButtonText: String?,
        positiveButtonAction: ((DialogInterface, Int) -> Unit)?,
        cancelable: Boolean,
        callback: ((DialogInterface) -> Unit)?
    ) {
        // Only isFinishing is checked here, not canShowDialogs. An empty negativeButtonText
        // becomes null, a null positive text falls back to R.string.clear_ok, and null actions or
        // callback become no-op lambdas.
        if (!isFinishing) {
            // builds the themed alert dialog; the two nulls and the mask leave the remaining options at their defaults
            alertDialog = android.support.v4.media.session.a_2.m(
                this,
                title,
                message,
                currentTheme,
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

    override fun showMessage(
        title: String?,
        messageRes: Int,
        negativeButtonText: String,
        negativeButtonAction: ((DialogInterface, Int) -> Unit)?,
        positiveButtonText: String?,
        positiveButtonAction: ((DialogInterface, Int) -> Unit)?,
        cancelable: Boolean,
        callback: ((DialogInterface) -> Unit)?
    ) {
        // Title, cancelable and callback are passed through unchanged.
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
