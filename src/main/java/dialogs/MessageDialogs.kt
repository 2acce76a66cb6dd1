/*
 * Lets callers show a resource message without naming showMessage's other arguments.
 */
package dialogs

import Y0.MessageView

/** Shows a message from the string resource in the screen's alert. */
fun MessageView.showMessageDialog(messageResId: Int) {
    showMessage(messageRes = messageResId)
}
