/*
 * Finishes a SelectingItemFragment's bottom sheet when it appears, setting its look and size. It
 * picks a dark or light rounded background from the argument theme, expands the sheet at once when
 * a search input is used, then sets the peek height and collapsing from the measured content
 * height compared with the screen height.
 */
package app.attach.sheets

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import app.selratra.ru.selratra.R
import enums.ThemeModeHelper

/**
 * The fragment supplies the arguments and the content measurement, while owner supplies the
 * resources used for the screen height.
 */
internal class SheetShowListener(private val dialog: Dialog, private val fragment: SelectingItemFragment, private val owner: SelectingItemFragment) :
    DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        dialog.let { d ->
            val container = d.findViewById<View>(com.google.android.material.R.id.container)
            val background = when (fragment.getArg().theme) {
                is DarkTheme -> {
                    R.drawable.dark_round_dialog_background
                }
                else -> {
                    R.drawable.light_round_dialog_background
                }
            }
            container?.setBackgroundResource(background)
        }
        val mutableSheet = dialogInterface as BottomSheetDialog
        val init = {
            mutableSheet.behavior.peekHeight = WRAP_CONTENT
            mutableSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        if (fragment.getArg().useSearchInput) {
            init.invoke()
        }
        try {
            // Both display types measure the same way; any other ordinal throws, the empty catch
            // swallows it, and the sheet keeps the settings made above.
            val nowHeight = when (ThemeModeHelper.ordinal(fragment.getArg().displayType)) {
                0 -> {
                    fragment.measureContentHeight()
                }
                1 -> {
                    fragment.measureContentHeight()
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Summing a one-element list yields nowHeight unchanged.
            val contentHeight = listOf<Int>(nowHeight).sum()
            val maxParentHeight = owner.resources.displayMetrics.heightPixels
            // Content that does not fit gets 60% of the screen, unless an action is shown or content height is forced
            val fixed = (contentHeight <= maxParentHeight) || !(fragment.getArg().action.isNullOrEmpty()) || (fragment.getArg().useHeightByContent)
            if (fixed) {
                // The sheet's maximum height has no setter in material 1.4.0; the peek height below sizes it.
                mutableSheet.behavior.skipCollapsed = true

                mutableSheet.behavior.peekHeight = contentHeight

            } else {
                mutableSheet.behavior.skipCollapsed = false
                // On a 2000 px screen with 2400 px of content, no action and no forced height, the
                // peek height becomes 1200 and the sheet can collapse; 900 px of content would
                // take the fixed branch with a peek height of 900.
                val height = (maxParentHeight * 0.6).toInt()
                mutableSheet.behavior.peekHeight = height

            }
            // Dragging is enabled in both branches.
            mutableSheet.behavior.isDraggable = true
        } catch (e: Exception) {

        }
    }
}
