package notifications.details

import java.io.Serializable

/**
 * The "action_notifications_details" broadcast's value ("extra_value"): the notification the
 * details screen asks the list to open.
 */
data class OpenNotificationDetails(val notificationId: String) : Serializable
