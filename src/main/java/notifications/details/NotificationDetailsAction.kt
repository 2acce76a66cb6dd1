/*
 * Wraps three fragment operations as one no-argument function, so a lazy delegate, a toolbar
 * action and a retry callback can share the same type.
 */
package notifications.details

import notificationdetails.NotificationDetailsArgs as Arg

// kind 0 reads the screen argument, 1 navigates back, anything else reloads the notification
class NotificationDetailsAction(
    private val fragment: NotificationDetailsFragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.arguments?.getSerializable("ARG_VALUE") as Arg
            1 -> fragment.requireActivity().onBackPressed()
            else -> {
                // Does nothing when the arguments carry no notification id; the trailing Unit
                // gives this branch a non-null result for the Any return type.
                with(fragment) { args.notificationId?.let { presenter.loadNotification(it) } }
                Unit
            }
        }
    }
}
