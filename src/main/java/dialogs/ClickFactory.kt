/*
 * Every entry point ends in ListDialogFragment.showListDialog; the others differ only in name or
 * in taking a Context. That Context must be a FragmentActivity, since it is cast to one to get its
 * support fragment manager.
 */
package dialogs

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.attach.sheets.ListDialogArgs
import app.attach.sheets.SelectableItem

/**
 * Opens the list dialog (ListDialogFragment) under the names its callers use; onSelect gets the
 * chosen SelectableItem. The Context forms open it in the screen's activity.
 */
object ClickFactory {
    @JvmStatic
    fun showListDialog(fragmentManager: FragmentManager, args: ListDialogArgs, onSelect: Function1<Any?, Any?>): ListDialogFragment {
        // Adapts the two-argument selection callback to the one-argument onSelect: the dialog is
        // dropped and the item, which may be null, is passed on.
        val onItem: (ListDialogFragment, SelectableItem?) -> Unit = { _, item -> onSelect.invoke(item) }
        return ListDialogFragment.showListDialog(fragmentManager, args, onItem)
    }

    /**
     * A null context, or one that is not a FragmentActivity, throws at the cast before any dialog
     * is made.
     */
    @JvmStatic
    fun showListDialog(context: Context?, args: ListDialogArgs, onSelect: Function1<Any?, Any?>): ListDialogFragment =
        showListDialog((context as FragmentActivity).supportFragmentManager, args, onSelect)

    @JvmStatic
    fun showSelectDialog(fragmentManager: FragmentManager, args: ListDialogArgs, onSelect: Function1<Any?, Any?>): ListDialogFragment =
        showListDialog(fragmentManager, args, onSelect)

    @JvmStatic
    fun showDialog(context: Context?, args: ListDialogArgs, onSelect: Function1<Any?, Any?>): ListDialogFragment =
        showListDialog(context, args, onSelect)

    @JvmStatic
    fun create(context: Context?, args: ListDialogArgs, onSelect: Function1<Any?, Any?>): ListDialogFragment =
        showListDialog(context, args, onSelect)
}
