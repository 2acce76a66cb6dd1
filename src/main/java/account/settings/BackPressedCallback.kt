/*
 * Created enabled, so while it is registered it takes every system back press and runs action in
 * place of the default back handling.
 */
package account.settings

import androidx.activity.OnBackPressedCallback

/** The system back press of the delete-account screen: runs the same action as its toolbar back. */
class BackPressedCallback(val kind: Int, val action: () -> Any?) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        action()
    }
}
