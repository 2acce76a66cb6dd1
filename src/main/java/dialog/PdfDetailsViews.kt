/*
 * Extension helpers that expose the top bar's two action icons and fill in the file banner's
 * colours, name and tap action.
 */
package dialog

import android.widget.ImageView
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.InfoActionView

/** The save action of the PDF screen's top bar. */
val AppTopBarView.firstActionButton: ImageView get() = firstActionIcon

/** The share action of the PDF screen's top bar. */
val AppTopBarView.secondActionButton: ImageView get() = secondActionIcon

/** Colours of the downloaded-file banner. */
fun InfoActionView.setColors(background: Int, title: Int, action: Int) {
    // The background colour goes on the container, the title colour on the message text and the
    // action colour on the action text.
    container.setBackgroundColor(background)
    message.setTextColor(title)
    this.action.setTextColor(action)
}

/** The downloaded file's name in the banner. */
fun InfoActionView.setFileName(name: String) {
    message.text = name
}

/** The banner's action: its text, and what a tap on it does. */
fun InfoActionView.setOpenFile(text: String, onOpen: () -> Unit) {
    action.text = text
    // Each call replaces the previous click listener, so only the latest onOpen runs.
    action.setOnClickListener { onOpen() }
}
