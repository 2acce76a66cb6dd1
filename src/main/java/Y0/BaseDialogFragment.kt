/*
 * Gives dialog fragments the AppealView behaviour: a logout path to LoginActivity and alert
 * messages built from either a string or a string resource. The resource overload resolves the
 * text with getString and passes every other argument through to the string overload. The string
 * overload stores the created dialog in alertDialog, so onPause can dismiss it when the fragment
 * leaves the foreground. sharedPreferencesManager is lateinit and must be assigned before
 * goToLoginScreen runs.
 */
package Y0

import app.flavor.AppUtils.cancelAllNotifications
import Z6.F_2
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.selratra.ru.selratra.presentation.ui.activities.login.LoginActivity
import app.prefs.SharedPreferencesManager

abstract class BaseDialogFragment : DialogFragment(), AppealView {

    /**
     * Holds only the most recent dialog from showMessage, and that is the one onPause dismisses.
     */
    private var alertDialog: AlertDialog? = null
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    final override fun onPause() {
        super.onPause()
        alertDialog?.dismiss()
    }

    final override fun onResume() {
        super.onResume()
    }

    /**
     * Notifications are cancelled and stored preferences cleared before LoginActivity starts. The
     * host activity is finished last, and only if the fragment is still attached.
     */
    final override fun goToLoginScreen() {
        cancelAllNotifications()
        sharedPreferencesManager.clear()
        with(Intent(requireContext(), LoginActivity::class.java)) {
            startActivity(this)
        }
        activity?.finish()
    }

    final override fun showErrorInternetConnection() {
        showMessage(messageRes = 2131820840)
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
        val activityCopy = activity
        // No dialog is built when the fragment is detached or its activity is finishing, and
        // alertDialog then keeps its previous value.
        if (activityCopy != null && !activityCopy.isFinishing) {
            val fragmentContext = context!!
            // builds and shows the alert dialog
            alertDialog = F_2.I(
                fragmentContext,
                title,
                message,
                negativeButtonText,
                negativeButtonAction,
                positiveButtonText,
                positiveButtonAction,
                cancelable,
                callback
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
