/*
 * Each call builds a new details fragment with the holder's value as its only argument; the
 * factory parameter is ignored.
 */
package notifications.details

import androidx.core.os.bundleOf
import app.ui.navigation.ScreenFactory
import dialog.ArgsHolder

/**
 * The screen of ArgsHolder type 9: the details of the notification whose NotificationDetailsArgs
 * it holds, under "ARG_VALUE".
 */
class NotificationDetailsScreenFactory(private val holder: ArgsHolder) : ScreenFactory {
    override fun createFragment(factory: Any?): Any =
        NotificationDetailsFragment().apply { arguments = bundleOf("ARG_VALUE" to holder.value) }
}
