/*
 * A Java-callable wrapper around showMessage with a string-resource message; a null negative
 * button text is passed on as an empty string.
 */
package alerts

import Y0.MessageView

/** Shows a message from a string resource in the screen's alert (the accounts sheet, when it has no error view). */
object Dialogs {
    @JvmStatic
    fun show(view: MessageView, messageRes: Int, title: String?, negativeButtonText: String?, positiveButtonText: String?, callback: Any?, mask: Int) {
        view.showMessage(title = title, messageRes = messageRes, negativeButtonText = negativeButtonText.orEmpty(), positiveButtonText = positiveButtonText)
    }
}
