/*
 * Extends MessageView with a shorthand that passes only a message resource to showMessage.
 */
package app.dialogs

import Y0.MessageView

/** Shows the string resource's message in the screen's alert, with a single OK. */
fun MessageView.showAlert(messageRes: Int) {
    showMessage(messageRes = messageRes)
}
