package app.ui.dialog;

import android.view.View;

import e.i_2;
import e.y_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Button type 0 reports -2, type 1 reports -3, and any other value reports -1, matching
 * DialogInterface BUTTON_NEGATIVE, BUTTON_NEUTRAL and BUTTON_POSITIVE.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final int buttonType;
    public final Function2 action;
    public final i_2 dialog;

    public DialogButtonClickListener(Function2 action, i_2 dialog, int buttonType) {
        this.buttonType = buttonType;
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.buttonType) {
            case 0:
                Function2 negativeAction = this.action;
                Intrinsics.f(negativeAction, "$onNegative");
                y_2 negativeDialog = this.dialog;
                Intrinsics.e(negativeDialog, "dialog");
                // The action runs before dismiss, so it still sees the dialog open; the dialog
                // closes even if the action does nothing.
                negativeAction.invoke(negativeDialog, -2);
                negativeDialog.dismiss();
                return;
            case 1:
                Function2 neutralAction = this.action;
                Intrinsics.f(neutralAction, "$onNeutral");
                y_2 neutralDialog = this.dialog;
                Intrinsics.e(neutralDialog, "dialog");
                neutralAction.invoke(neutralDialog, -3);
                neutralDialog.dismiss();
                return;
            default:
                Function2 positiveAction = this.action;
                Intrinsics.f(positiveAction, "$onPositive");
                y_2 positiveDialog = this.dialog;
                Intrinsics.e(positiveDialog, "dialog");
                positiveAction.invoke(positiveDialog, -1);
                positiveDialog.dismiss();
                return;
        }
    }
}
