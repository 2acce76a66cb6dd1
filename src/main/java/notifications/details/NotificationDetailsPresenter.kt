/*
 * Both requests go through safeSubscribe on the same use case. Loading passes the result on to
 * PageLoadLambda, while marking as read ignores the result and only routes errors to the common
 * handling.
 */
package notifications.details

import app.docs.PageLoadLambda
import services.NotificationsPresenter
import Y0.BasePresenter

/**
 * Loads one notification of the push history (GET /2.0/push-history/push/{type}/{id}) for the
 * details screen, and marks an unread one read (POST /2.0/push-history/push/status).
 */
class NotificationDetailsPresenter(val useCase: NotificationsPresenter) : BasePresenter() {

    /**
     * State 0 is the initial state and is never sent to the view.
     */
    fun setState(state: Int) {
        // The safe cast skips an attached view that is not a NotificationDetailsView.
        if (state != 0) {
            (getView() as? NotificationDetailsView)?.setState(state)
        }
    }

    /**
     * The id is a push id from the list (type "push_id"); state is the one shown while loading
     * (1 progress, 5 refresh). PageLoadLambda 4 shows the result in state 4, an error shows
     * state 2.
     */
    fun loadNotification(notificationId: String, state: Int = 1) {
        // The loading state is set before the request starts; the result or the error handler then
        // replaces it.
        setState(state)
        safeSubscribe(
            useCase.loadNotification(notificationId, "push_id"),
            PageLoadLambda(true, this, null),
            { error: Throwable ->
                setState(2)
                // The error state is set first, so the view leaves its loading state before the
                // common handling runs.
                onBaseError(error)
            }
        )
    }

    /**
     * Push ids that are not numbers are not sent.
     */
    fun markAsRead(pushId: String) {
        val id = pushId.toLongOrNull() ?: return
        safeSubscribe(useCase.updatePushStatus(listOf(id), null), { _: Any? -> }, { error: Throwable -> onBaseError(error) })
    }
}
