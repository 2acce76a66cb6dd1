/*
 * kind is read on each call. Kind 10 hands the value to a new LambdaDispatcher built with the same
 * kind and target; any other kind takes the error path.
 */
package callbacks

import app.selratra.flow.AuthorizationPresenter

/**
 * The password-change screen's callbacks, one class chosen by kind: 10 is the input listener of its
 * three password fields, 11 the error callback of the change request.
 */
class ErrorAction(private val kind: Int, private val target: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The first commit's input listener: the button is enabled once every field is filled.
            10 -> app.dispatch.LambdaDispatcher(10, target).invoke(value)
            else -> {
                // The progress overlay goes away and the error is shown as every presenter shows it.
                val presenter = target as AuthorizationPresenter
                // On this path target must be an AuthorizationPresenter and value a Throwable, or
                // the casts throw.
                presenter.setButtonState(2)
                presenter.onBaseError(value as Throwable)
            }
        }
    }
}
