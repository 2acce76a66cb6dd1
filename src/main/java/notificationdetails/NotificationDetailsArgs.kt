package notificationdetails

import app.selratra.ru.selratra.domain.models.notifications.Notification
import app.selratra.ru.selratra.domain.models.notifications.NotificationItem
import java.io.Serializable

/**
 * The argument of the notification details screen: the list item it was opened from and the
 * notification already loaded for it, if any.
 */
data class NotificationDetailsArgs(
    val item: NotificationItem?,
    val notification: Notification?,
    /** The push id alone, when the screen is opened from a request's notification without its item. */
    val pushId: String? = null,
) : Serializable {
    /**
     * The push id the screen loads the notification by.
     */
    val notificationId: String?
        get() = item?.pushId ?: pushId
}
