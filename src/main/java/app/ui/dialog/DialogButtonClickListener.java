/*
 * A click listener for a custom dialog button. It runs a two-argument action with the dialog and a
 * DialogInterface button constant, then dismisses the dialog. buttonType picks the constant: 0 for
 * negative, 1 for neutral, anything else for positive.
 */
package app.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int buttonType;
    public final Function2 action;
    public final AlertDialog dialog;

    public DialogButtonClickListener(Function2 action, AlertDialog dialog, int buttonType) {
        this.buttonType = buttonType;
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The action runs before dismiss, so it still sees the dialog open. The values -2, -3 and
        // -1 are DialogInterface.BUTTON_NEGATIVE, BUTTON_NEUTRAL and BUTTON_POSITIVE. For example,
        // buttonType 1 calls action(dialog, -3) and then dismisses.
        switch (this.buttonType) {
            case 0:
                Function2 negativeAction = this.action;
                Intrinsics.checkNotNullParameter(negativeAction, "$onNegative");
                AppCompatDialog negativeDialog = this.dialog;
                Intrinsics.checkNotNullExpressionValue(negativeDialog, "dialog");
                negativeAction.invoke(negativeDialog, -2);
                negativeDialog.dismiss();
                return;
            case 1:
                Function2 neutralAction = this.action;
                Intrinsics.checkNotNullParameter(neutralAction, "$onNeutral");
                AppCompatDialog neutralDialog = this.dialog;
                Intrinsics.checkNotNullExpressionValue(neutralDialog, "dialog");
                neutralAction.invoke(neutralDialog, -3);
                neutralDialog.dismiss();
                return;
            // Any buttonType other than 0 or 1, negative values included, is handled as the
            // positive button.
            default:
                Function2 positiveAction = this.action;
                Intrinsics.checkNotNullParameter(positiveAction, "$onPositive");
                AppCompatDialog positiveDialog = this.dialog;
                Intrinsics.checkNotNullExpressionValue(positiveDialog, "dialog");
                positiveAction.invoke(positiveDialog, -1);
                positiveDialog.dismiss();
                return;
        }
    }
}
