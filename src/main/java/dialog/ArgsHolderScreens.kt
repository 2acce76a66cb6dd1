/*
 * Picks, by the holder's type number, the callback that a RequestTask wraps, and passes the holder
 * itself into that callback so it reads its arguments from there.
 */
package dialog

import app.requests.details.DelegatingCallback
import app.ui.navigation.RequestTask
import appeals2.CallbackDispatcher
import createrequest.ActionDispatcher
import marketplace.fragments.RefreshCallback
import n2.NewsDetailsScreenFactory
import notifications.details.NotificationDetailsScreenFactory
import settings.TaskDispatcher

/** The task that builds the screen of this holder's type, with payload as its argument. */
fun ArgsHolder.createScreen(): RequestTask = when (type) {
    // Types 0 to 10 map to fixed callbacks and kind numbers; any other type, negatives included,
    // falls to ActionDispatcher kind 18. Example: type 4 gives TaskDispatcher kind 7.
    0 -> RequestTask(DelegatingCallback(11, this))
    1 -> RequestTask(RefreshCallback(2, this))
    2 -> RequestTask(RefreshCallback(4, this))
    3 -> RequestTask(TaskDispatcher(1, this))
    4 -> RequestTask(TaskDispatcher(7, this))
    5 -> RequestTask(TaskDispatcher(12, this))
    6 -> RequestTask(TaskDispatcher(18, this))
    7 -> RequestTask(TaskDispatcher(8, this))
    8 -> RequestTask(NewsDetailsScreenFactory(this))
    9 -> RequestTask(NotificationDetailsScreenFactory(this))
    10 -> RequestTask(CallbackDispatcher(2, this))
    else -> RequestTask(ActionDispatcher(18, this))
}
