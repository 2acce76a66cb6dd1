package dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.attach.sheets.ListDialogArgs
import app.attach.sheets.SelectableItem

/**
 * A list of items to choose one from, titled by [ListDialogArgs.title]; the chosen item goes to
 * [onSelect] and the dialog closes.
 */
class ListDialogFragment : DialogFragment() {

    var onSelect: ((ListDialogFragment, SelectableItem?) -> Unit)? = null
    /** Run whenever the dialog closes (a choice made or not), as the callers of ClickFactory set them. */
    var onDismiss: Function0<*>? = null
    var selectVariantHandler: Function0<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, the dialog has lost its callbacks, so it closes rather than drop
        // the item chosen.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments().getSerializable(ARG_LIST) as ListDialogArgs
        @Suppress("UNCHECKED_CAST")
        val items = args.content as List<SelectableItem>
        val checked = items.indexOfFirst { it.isSelecting }
        return AlertDialog.Builder(requireContext())
            .setTitle(args.title)
            .setSingleChoiceItems(items.map { it.text }.toTypedArray(), checked) { dialog, which ->
                onSelect?.invoke(this, items[which])
                dialog.dismiss()
            }
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
        selectVariantHandler?.invoke()
    }

    companion object {
        private const val ARG_LIST = "ARG_LIST"

        fun showListDialog(
            fragmentManager: FragmentManager,
            args: ListDialogArgs,
            onSelect: (ListDialogFragment, SelectableItem?) -> Unit
        ): ListDialogFragment {
            val dialog = ListDialogFragment()
            dialog.arguments = Bundle().apply { putSerializable(ARG_LIST, args) }
            dialog.onSelect = onSelect
            dialog.show(fragmentManager, ARG_LIST)
            return dialog
        }
    }
}
