/*
 * Callable from Java as static methods, these wrappers turn raw Function2 callbacks into
 * MessageView button actions and show either a titled alert the user cannot cancel or a plain
 * message alert.
 */
package dialogs

import android.content.Context
import android.content.DialogInterface
import Y0.MessageView
import app.selratra.ru.selratra.R

/** The alerts of the splash screen: a title with a message and up to two buttons. */
object DialogExtensions {
    /** The negative button (shown when it has an action) lets the user go on without the change. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showAlert(
        view: MessageView,
        titleRes: Int,
        message: String?,
        negativeAction: Function2<*, *, *>?,
        positiveButtonText: String?,
        positiveAction: Function2<*, *, *>?,
        mask: Int,
    ) {
        // The view must also be a Context, such as an activity, because the strings are read from
        // it; otherwise this cast throws.
        val context = view as Context
        // A null message shows as empty text. With no negative action the negative label is empty,
        // and with one it reads from R.string.later.
        view.showMessage(
            title = context.getString(titleRes),
            message = message.orEmpty(),
            negativeButtonText = if (negativeAction != null) context.getString(R.string.later) else "",
            negativeButtonAction = negativeAction as ((DialogInterface, Int) -> Unit)?,
            positiveButtonText = positiveButtonText,
            positiveButtonAction = positiveAction as ((DialogInterface, Int) -> Unit)?,
            cancelable = false,
        )
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showMessageAlert(
        view: MessageView,
        message: String,
        positiveButtonText: String?,
        positiveAction: Function2<*, *, *>?,
        mask: Int,
    ) {
        // The alert can be cancelled only when positiveAction is null, as with a plain notice.
        // With an action given, the user must press the button.
        view.showMessage(
            message = message,
            positiveButtonText = positiveButtonText,
            positiveButtonAction = positiveAction as ((DialogInterface, Int) -> Unit)?,
            cancelable = positiveAction == null,
        )
    }
}
