/*
 * Handles the result of an account-deletion request as a callback that takes one untyped value.
 * Only when type is 0 is the value read as a DeleteUserStatus. On success it marks the presenter
 * as loading and shows the fragment's content state. It then calls deviceRemovingSilent on the
 * push presenter, cancels all notifications and clears the stored session. Last, it binds and
 * shows a notification card built from the result message. Any other outcome goes to the
 * presenter's showDeleteError.
 */
package account.settings

import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.Status
import app.selratra.ru.selratra.domain.models.delete_user.DeleteUserStatus
import app.selratra.ru.selratra.domain.models.withWhiteLabels
import app.flavor.LambdaDispatcher as CallbackActionFactory
import app.flavor.AppUtils as FlavorUtils
import app.ui.CardItem
import kotlin.jvm.internal.Ref
import ru.selratra.sdk.uikit.view.AppNotificationView
import util.collections.updateVisibility

/**
 * The type decides how invoke reads its argument. With 0 the value is a delete result, and any
 * other type reports a generic error without looking at the value.
 */
class DeleteAccountCallback(
    val presenter: DeleteUserPresenter,
    val type: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // With type 0 the value must be a DeleteUserStatus, or this cast throws
                // ClassCastException.
                val result = value as DeleteUserStatus
                when (result.status) {
                    Status.SUCCESS -> {
                        // Both fragment steps use a nullable cast, so with no attached view only
                        // the flag is set. State 4 makes the fragment show its content and hide
                        // the progress bar.
                        presenter.isLoading = true
                        (presenter.view as DeleteAccountFragment?)?.showState(4)
                        (presenter.view as DeleteAccountFragment?)?.apply {
                            pushPresenter.deviceRemovingSilent()
                            FlavorUtils.cancelAllNotifications()
                            // A null message shows as empty text in the card rather than failing.
                            val message = result.message ?: ""
                            val notification = findViewById(R.id.notificationDeleteUser) as AppNotificationView
                            presenter.authorizationUseCase.sessionRenewer.preferences.session.clear()
                            // The action may fill this reference. If it never does, the card gets
                            // a null icon colour.
                            val iconColor = Ref.ObjectRef<Int?>()
                            withWhiteLabels(WhiteLabelIconAction(iconColor, this, notification, 0))
                            val notificationModel = CardItem(
                                R.drawable.flavor_main_icon,
                                message,
                                getString(R.string.txt_logout),
                                null,
                                null,
                                iconColor.element,
                                0
                            )
                            notification.bind(
                                notificationModel,
                                {},
                                CallbackActionFactory(3, notification, this) as () -> Unit
                            )

                            notification.updateVisibility(true, true)
                        }
                    }

                    else -> {
                        // The full result is passed on, unlike the generic error for other types.
                        presenter.showDeleteError(result)
                    }
                }
            }

            else -> presenter.showDeleteError()
        }
    }

}
