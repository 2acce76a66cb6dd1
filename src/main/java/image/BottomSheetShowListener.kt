/*
 * Adjusts a bottom sheet dialog once it is shown, in one of two ways chosen by mode. Mode 0 sizes
 * an image details sheet to the full display height and expands it. Any other mode sets an
 * accounts sheet's peek height from a dimension resource. The owner is cast to the fragment type
 * that matches the mode, so a mismatched pair throws ClassCastException.
 */
package image

import accounts.AccountsBottomSheetDialogFragment
import android.content.DialogInterface
import android.util.DisplayMetrics
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetShowListener(private val owner: BottomSheetDialogFragment, private val mode: Int) :
    DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        when (this.mode) {
            0 -> {
                val fragment = this.owner as ImageDetailsBottomSheetFragment
                val bottomSheetDialog = dialog as BottomSheetDialog
                // Both modes set skipCollapsed, so a sheet hidden after being expanded does not
                // stop at the collapsed state.
                bottomSheetDialog.behavior.skipCollapsed = true
                val sheet = bottomSheetDialog.findViewById<FrameLayout>(2131296642)
                if (sheet != null) {
                    val behavior = BottomSheetBehavior.from(sheet)
                    // Stretch the sheet to the full screen height
                    val layoutParams = sheet.layoutParams
                    val metrics = DisplayMetrics()
                    fragment.requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
                    val heightPixels = metrics.heightPixels
                    if (layoutParams != null) {
                        layoutParams.height = heightPixels
                    }
                    // Assigning the params back makes the view request a new layout with the
                    // changed height.
                    sheet.layoutParams = layoutParams
                    // State 3 is BottomSheetBehavior's expanded state, so the sheet opens at its
                    // new full height.
                    behavior.state = 3
                }
            } else -> {
                val fragment = this.owner as AccountsBottomSheetDialogFragment
                val bottomSheetDialog = dialog as BottomSheetDialog
                bottomSheetDialog.behavior.skipCollapsed = true
                bottomSheetDialog.behavior.peekHeight = fragment.resources.getDimension(2131165350).toInt()
            }
        }
    }
}
