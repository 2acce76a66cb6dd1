package callbacks

import android.view.View
import app.selratra.flow.AuthorizationPresenter
import app.selratra.flow.ChangePasswordFragment
import app.selratra.ru.selratra.R

/**
 * The password-change screen's callbacks, one class chosen by kind: 10 is the input listener of its
 * three password fields, 11 the error callback of the change request.
 */
class ErrorAction(private val kind: Int, private val target: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            10 -> {
                // Typing again hides the notification left by the last attempt.
                (target as ChangePasswordFragment).findCachedViewById(R.id.app_notification_view)?.visibility = View.GONE
            }
            else -> {
                // The progress overlay goes away and the error is shown as every presenter shows it.
                val presenter = target as AuthorizationPresenter
                presenter.setButtonState(2)
                presenter.onBaseError(value as Throwable)
            }
        }
    }
}
