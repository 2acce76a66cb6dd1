/*
 * Helpers for the order contacts form. Each Theme getter forwards to one Theme colour. The leave
 * action pops the parent back stack or falls back to the activity's back handling. setItems binds
 * the picked organisation items to a removable list.
 */
package P1

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.selratra.ru.selratra.R
import app.ui.OrganizationItem
import form.ItemRemovedCallback
import form.MultiTypeAdapter
import ru.selratra.sdk.uikit.view.RemovableItemsView
import ru.selratra.sdk.uikit.thememanager.Theme

// Colours of the order contacts form, under the names the form reads them by.

fun Theme.applyPrimaryColor(context: Context): Int = primaryTextColor(context)

fun Theme.applySecondaryColor(context: Context): Int = secondaryTextColor(context)

fun Theme.applyBackgroundColor(context: Context): Int = backgroundColor(context)

fun Theme.applyTextColor(context: Context): Int = textColor(context)

fun Theme.applyAccentColor(context: Context): Int = actionColor(context)

/**
 * Leaves the screen: back in its container when it was opened on top of another screen there,
 * otherwise closes the window it was opened in.
 */
fun Fragment.popBackStackOrCloseModal() {
    val manager = parentFragmentManager
    // With an empty back stack, the activity's back handling closes the window. popBackStack is
    // asynchronous, so the screen leaves after this returns.
    if (manager.backStackEntryCount > 0) manager.popBackStack() else requireActivity().onBackPressed()
}

/** Shows the picked items; the remove button of a row takes it out and reports its id. */
fun RemovableItemsView.setItems(items: List<OrganizationItem>, onRemove: (String) -> Unit) {
    // A new adapter gets a copy of items, so later changes to the caller's list do not reach the
    // rows shown.
    findViewById<RecyclerView>(R.id.listRV).adapter =
        MultiTypeAdapter(ArrayList(items), ItemRemovedCallback { onRemove(it.itemId) }, 9)
}
