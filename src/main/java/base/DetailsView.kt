/*
 * Its default showNotification forwards every notification the details presenter delivers to
 * handleNotification, so implementers write only the latter.
 */
package base

import app.selratra.ru.selratra.domain.models.notifications.Notification
import notifications.details.NotificationDetailsView

/**
 * A list screen that loads one notification through the details presenter before it opens it:
 * the loaded notification goes to handleNotification.
 */
interface DetailsView : NotificationDetailsView {
    fun handleNotification(content: Notification)

    override fun showNotification(content: Notification) = handleNotification(content)
}
