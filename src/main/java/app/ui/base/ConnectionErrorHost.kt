/*
 * Lets a presenter reach the screen's error view, which may be null, run its retry callback and
 * push numeric load states.
 */
package app.ui.base

import Y0.AppealView
import ru.selratra.sdk.uikit.view.GlobalErrorView

/**
 * A screen with its own connection error view and retry action, and load states its presenter
 * sets (DeleteAccountFragment, DeleteUserPresenter).
 */
interface ConnectionErrorHost : AppealView {
    fun getErrorView(): GlobalErrorView?

    fun getErrorRetryAction(): Function0<Unit>

    fun showState(state: Int)
}
