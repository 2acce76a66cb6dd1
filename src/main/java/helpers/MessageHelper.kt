/*
 * Forwards title, message and positiveButtonText to the view's showMessage by name; a null title
 * or button text is passed on as null.
 */
package helpers

import Y0.MessageView

/** Shows a text in the screen's alert with the default OK button (the log-in errors). */
object MessageHelper {
    @JvmStatic
    fun showMessage(view: MessageView, message: String, title: String?, positiveButtonText: String?, mask: Int) {
        view.showMessage(title = title, message = message, positiveButtonText = positiveButtonText)
    }
}
