/*
 * Adapts DialogInterface.OnClickListener to a no-argument callback and ignores both the dialog and
 * the which index.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogChoiceClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Function0 listener;

    public DialogChoiceClickListener(int variant, Function0 listener) {
        this.variant = variant;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Every branch invokes the same stored listener. The variant changes only the label used
        // in the null check: "$cancelListener" for 1, and "$okListener" for 0 and for any other
        // value.
        switch (this.variant) {
            case 0:
                Function0 okListener = this.listener;
                Intrinsics.checkNotNullParameter(okListener, "$okListener");
                okListener.invoke();
                return;
            case 1:
                Function0 cancelListener = this.listener;
                Intrinsics.checkNotNullParameter(cancelListener, "$cancelListener");
                cancelListener.invoke();
                return;
            default:
                Function0 defaultListener = this.listener;
                Intrinsics.checkNotNullParameter(defaultListener, "$okListener");
                defaultListener.invoke();
                return;
        }
    }
}
