/*
 * Passes args under the 'arg_value' key and shows the sheet under a fixed tag.
 */
package dialogs

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.attach.sheets.DialogArgs
import app.attach.sheets.RateDialogFragment

/**
 * Shows the rating bottom sheet that args describe; onOk gets the rating the user confirmed.
 */
object RatingDialog {

    @JvmStatic
    fun show(manager: FragmentManager, args: DialogArgs, onOk: Function1<*, *>) {
        // onOk is cast to a one-argument function of any type; what it receives is up to
        // RateDialogFragment.
        @Suppress("UNCHECKED_CAST")
        val dialog = RateDialogFragment(onOk = onOk as (Any?) -> Unit)
        dialog.arguments = bundleOf("arg_value" to args)
        dialog.show(manager, "RateDialogFragment")
    }
}
