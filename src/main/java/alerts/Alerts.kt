/*
 * The message is passed as an empty string, so only the title carries text.
 */
package alerts

import Y0.MessageView

/** Shows an alert whose title is the text, with the default OK button. */
fun MessageView.show(title: String) {
    showMessage(title = title, message = "")
}
