package app.pin

import app.prefs.SharedPreferencesManager
import app.selratra.flow.ViewClickListener as DialogClickListener
import ui.clicks.PinCodeFragment

/**
 * The PIN pad's state at the app start (PinCodeFragment): the digits typed so far, checked against
 * the stored PIN ("pin") by DispatchingClickListener 0 once four are in.
 */
class ProcessState(@JvmField val sharedPreferencesManager: SharedPreferencesManager) {

    @JvmField
    var pinCode: String = ""

    @JvmField
    var fragment: PinCodeFragment? = null

    /** The screen under the name PinCodeFragment sets it by. */
    var view: PinCodeFragment?
        get() = fragment
        set(value) {
            fragment = value
        }

    /**
     * Backspace: the last digit goes.
     */
    fun onActionClick() {
        if (pinCode.isNotEmpty()) {
            pinCode = pinCode.dropLast(1)
            fragment?.updateBackspace(pinCode.length)
        }
    }

    /**
     * "Log in with the password": the dialog that offers to log in again (ViewClickListener 3).
     */
    fun onUseAnotherSecurityMethodClicked() {
        val screen = fragment ?: return
        DialogClickListener(3, screen).onClick(screen.requireView())
    }
}
