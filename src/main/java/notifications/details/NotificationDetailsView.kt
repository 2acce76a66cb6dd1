/*
 * NotificationDetailsPresenter passes non-zero states through setState, reaching this view by a
 * safe cast of its attached view.
 */
package notifications.details

import app.selratra.ru.selratra.domain.models.notifications.Notification

/**
 * The screen the notification details presenter drives: its state (1 progress, 2 error, 3 empty,
 * 4 content, 5 refreshing) and the loaded notification.
 */
interface NotificationDetailsView {
    fun setState(state: Int)

    fun showNotification(content: Notification)

    fun openDetails()
}
