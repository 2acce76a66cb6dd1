/*
 * Handles taps on the profile screen's buttons, choosing the behavior from the action code given
 * at construction. Three codes open a screen through BaseMainFragment.openScreen. Every other code
 * runs a silent device removal through the fragment's push presenter.
 */
package app.profile

import account.settings.ParcelableFlag
import account.settings.ParcelableFlagHolder
import android.view.View
import Y0.BaseMainFragment
import app.flavor.LambdaDispatcher as CallbackAction
import app.selratra.flow.WrappedParcelable as PasswordScreen
import app.selratra.flow.ConstantParcelable as PasswordScreenArgs
import policy.PolicyScreen
import policy.PolicyScreenArgs

class ProfileClickListener(
    private val fragment: ProfileFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Codes 0 and 1 match the password and policy buttons, 3 the delete-account button; every
        // other code, including 2 from the sign-out button, removes the device registration.
        when (action) {
            0 -> {
                val screen = PasswordScreen(PasswordScreenArgs())
                BaseMainFragment.openScreen(fragment, screen)
            }

            1 -> {
                val screen = PolicyScreen(PolicyScreenArgs())
                BaseMainFragment.openScreen(fragment, screen)
            }

            3 -> {
                // The delete-account screen (J27).
                BaseMainFragment.openScreen(fragment, ParcelableFlagHolder(ParcelableFlag()))
            }

            else -> {
                // The token read here is passed, together with the fragment, to the completion
                // callback dispatched with code 7.
                val fcmToken = fragment.pushPresenter.getFcmToken()
                fragment.pushPresenter.deviceRemovingSilent(
                    silentOnComplete = CallbackAction(7, fragment, fcmToken) as () -> Unit,
                )
            }
        }
    }
}
