/*
 * The order is fixed: first the error state, then pagination is turned back on, then the common
 * handling. Re-enabling pagination lets reaching the end of the list request the failed page
 * again.
 */
package notificationlist

import notifications.NotificationsListPresenter

/**
 * Error handler of a push history page request (kind 0): shows state 2, lets the page be asked
 * again and hands the error to the presenter's common handling.
 */
class NotificationListCallback(
    private val presenter: NotificationsListPresenter,
    private val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.setViewState(2)
        presenter.page.isPaginationAvailable = true
        presenter.onBaseError(error)
    }
}
