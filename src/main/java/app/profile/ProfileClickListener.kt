package app.profile

import android.view.View
import common.CallbackAction
import app.selratra.flow.WrappedParcelable as PasswordScreen
import app.selratra.flow.ConstantParcelable as PasswordScreenArgs
import policy.PolicyScreen
import policy.PolicyScreenArgs

class ProfileClickListener(
    private val fragment: ProfileFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Codes 0 and 1 match the password and policy buttons; every other code, including 2 from
        // the sign-out button, removes the device registration.
        when (action) {
            0 -> {
                val screen = PasswordScreen(PasswordScreenArgs())
                fragment.openScreen(screen)
            }

            1 -> {
                val screen = PolicyScreen(PolicyScreenArgs())
                fragment.openScreen(screen)
            }

            else -> {
                // The push token is read before the removal call and is handed to the success
                // action.
                val fcmToken = fragment.pushPresenter.getFcmToken()
                fragment.pushPresenter.deviceRemovingSilent(
                    onSuccess = CallbackAction(7, fragment, fcmToken),
                )
            }
        }
    }
}
