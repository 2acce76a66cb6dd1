package app.ui

import Y0.MessageView

/** Shows [message] in the screen's message dialog, without a title and with a single OK. */
fun MessageView.showMessage(message: String) = showMessage(title = null, message = message)
