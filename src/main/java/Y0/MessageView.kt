/*
 * Both showMessage overloads have the same parameters and defaults except how the message is
 * given: as text or as a string resource id. Kotlin callers can therefore pass only the message.
 */
package Y0

import android.content.DialogInterface

/**
 * A screen that shows messages and errors (AppealView, the view BasePresenter talks to, is one):
 * the message dialog, the connection error and the way back to the login screen. Only the message
 * is required; without buttons the dialog has a single OK.
 */
interface MessageView {

    fun showMessage(
        title: String? = null,
        message: String,
        negativeButtonText: String = "",
        negativeButtonAction: ((DialogInterface, Int) -> Unit)? = null,
        positiveButtonText: String? = null,
        positiveButtonAction: ((DialogInterface, Int) -> Unit)? = null,
        cancelable: Boolean = true,
        callback: ((DialogInterface) -> Unit)? = null
    )

    /**
     * messageRes is a string resource id that the implementation resolves.
     */
    fun showMessage(
        title: String? = null,
        messageRes: Int,
        negativeButtonText: String = "",
        negativeButtonAction: ((DialogInterface, Int) -> Unit)? = null,
        positiveButtonText: String? = null,
        positiveButtonAction: ((DialogInterface, Int) -> Unit)? = null,
        cancelable: Boolean = true,
        callback: ((DialogInterface) -> Unit)? = null
    )

    fun showErrorInternetConnection()

    fun goToLoginScreen()
}
