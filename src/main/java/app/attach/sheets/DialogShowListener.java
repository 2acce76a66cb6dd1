/*
 * Paints the background of a Material bottom sheet once its dialog is shown, picking a dark or
 * light sheet drawable from the owning fragment's theme. One class serves several fragment types.
 * The kind passed at construction selects which class owner is cast to and which of its accessors
 * supplies the theme. owner must really be of the class its kind expects, or the cast in onShow
 * throws.
 */
package app.attach.sheets;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import app.selratra.ru.selratra.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import accounts.AccountsBottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import ru.selratra.sdk.uikit.thememanager.DarkTheme;

public final class DialogShowListener implements DialogInterface.OnShowListener  {

    /**
     * Selects the owner type: 0 calendar, 1 content, 2 key input, 3 key value, and any other value
     * an accounts sheet.
     */
    public final int kind;
    public final Dialog dialog;
    public final BottomSheetDialogFragment owner;

    /**
     * Only stores the dialog, owner and kind. The owner's theme is read later, in onShow, not
     * here.
     */
    public DialogShowListener(Dialog dialog, BottomSheetDialogFragment baseBottomSheetDialogFragment, int i) {
        this.kind = i;
        this.dialog = dialog;
        this.owner = baseBottomSheetDialogFragment;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Every branch does the same three steps. It finds the design_bottom_sheet view, picks
        // bg_sheet_dark when the owner's theme is a DarkTheme and bg_sheet otherwise, and sets the
        // background only if the view was found.
        switch (kind) {
            case 0:
                CalendarDialogFragment componentOwner = (CalendarDialogFragment) owner;
                Dialog dialog = this.dialog;
                // Throws if the dialog or the owner is null, before any view lookup.
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                Intrinsics.checkNotNullParameter(componentOwner, "this$0");
                View sheet = dialog.findViewById(R.id.design_bottom_sheet);
                // Example: a DarkTheme in the calendar args yields bg_sheet_dark, and any other
                // Theme yields bg_sheet.
                int theme = componentOwner.getArgs().theme instanceof DarkTheme ? R.drawable.bg_sheet_dark : R.drawable.bg_sheet;
                // When findViewById returns null, the sheet keeps whatever background it already
                // had.
                if (sheet != null) {
                    sheet.setBackgroundResource(theme);
                    break;
                }
                break;
            case 1:
                ContentDialogFragment owner = (ContentDialogFragment) this.owner;
                Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog2, "$this_apply");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Only this branch casts the dialog to BottomSheetDialog before the lookup. Kind 1
                // therefore needs a BottomSheetDialog, not just any Dialog.
                BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog2;
                View sheet2 = sheetDialog.findViewById(R.id.design_bottom_sheet);
                int theme2 = owner.getArgs().theme instanceof DarkTheme ? R.drawable.bg_sheet_dark : R.drawable.bg_sheet;
                if (sheet2 != null) {
                    sheet2.setBackgroundResource(theme2);
                    break;
                }
                break;
            case 2:
                KeyInputDialogFragment owner2 = (KeyInputDialogFragment) this.owner;
                Dialog dialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog3, "$this_apply");
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                View sheet3 = dialog3.findViewById(R.id.design_bottom_sheet);
                // Key input and key value owners expose the theme through getParams, not getArgs.
                int theme3 = owner2.getParams().theme instanceof DarkTheme ? R.drawable.bg_sheet_dark : R.drawable.bg_sheet;
                if (sheet3 != null) {
                    sheet3.setBackgroundResource(theme3);
                    break;
                }
                break;
            case 3:
                KeyValueDialogFragment owner3 = (KeyValueDialogFragment) this.owner;
                Dialog dialog4 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog4, "$this_apply");
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                View sheet4 = dialog4.findViewById(R.id.design_bottom_sheet);
                int theme4 = owner3.getParams().theme instanceof DarkTheme ? R.drawable.bg_sheet_dark : R.drawable.bg_sheet;
                if (sheet4 != null) {
                    sheet4.setBackgroundResource(theme4);
                    break;
                }
                break;
            /* Left out of the build: nothing shows an options sheet (kind 4), and OptionsDialogFragment is not in the tree.
            case 4:
                OptionsDialogFragment owner4 = (OptionsDialogFragment) this.owner;
                Dialog dialog5 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog5, "$this_apply");
                Intrinsics.checkNotNullParameter(owner4, "this$0");
                View sheet5 = dialog5.findViewById(R.id.design_bottom_sheet);
                int theme5 = owner4.getParams().theme instanceof DarkTheme ? R.drawable.bg_sheet_dark : R.drawable.bg_sheet;
                if (sheet5 != null) {
                    sheet5.setBackgroundResource(theme5);
                    break;
                }
                break;
            */
            // Kinds above 4 expect an accounts sheet and read the theme from getComponent rather
            // than getParams.
            default:
                // Kind 4 and every other unlisted value land here, so each of them must come with
                // an accounts sheet owner.
                AccountsBottomSheetDialogFragment owner5 = (AccountsBottomSheetDialogFragment) this.owner;
                Dialog dialog6 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog6, "$this_apply");
                Intrinsics.checkNotNullParameter(owner5, "this$0");
                View sheet6 = dialog6.findViewById(R.id.design_bottom_sheet);
                int theme6 = owner5.getComponent().theme instanceof DarkTheme ? R.drawable.bg_sheet_dark : R.drawable.bg_sheet;
                if (sheet6 != null) {
                    sheet6.setBackgroundResource(theme6);
                    break;
                }
                break;
        }
    }
}
