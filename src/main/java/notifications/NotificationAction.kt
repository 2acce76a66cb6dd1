/*
 * One class serves four callbacks chosen by kind and always returns Unit. The value's type depends
 * on the kind: NewsItem3 for 1 and 2, OpenNotificationDetails or null for 3, and not read for 0.
 */
package notifications

import app.ui.NewsItem3
import notifications.details.OpenNotificationDetails

/**
 * Callbacks of the push history list: kind 0 an item was checked or unchecked, 1 an item was
 * tapped (opens it), 2 an item was long-pressed (starts selection with it checked), 3 the details
 * screen asked to open a notification (the "action_notifications_details" broadcast).
 */
class NotificationAction(private val fragment: NotificationsFragment, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> fragment.onItemCheckedChanged()
            1 -> fragment.openNotification(value as NewsItem3)
            2 -> {
                val item = value as NewsItem3
                // A long press starts selection only when it is not already on; in selection mode,
                // it only repeats the checked-change update.
                if (!fragment.selectionMode) {
                    fragment.selectionMode = true
                    item.isChecked = true
                    fragment.updateSelection()
                }
                fragment.onItemCheckedChanged()
            }
            else -> {
                // A null value ends the call early.
                val event = value as OpenNotificationDetails? ?: return Unit
                @Suppress("UNCHECKED_CAST")
                val item = (fragment.adapter.items as List<NewsItem3>).firstOrNull { it.itemId == event.notificationId }
                if (item != null) fragment.openNotification(item)
            }
        }
        return Unit
    }
}
