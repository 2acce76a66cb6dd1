package app.ui.dialog;

import android.content.DialogInterface;

import e.i_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the cancelled dialog to the callback, ignoring the DialogInterface argument.
 */
public final class CancelDialogListener implements DialogInterface.OnCancelListener {
    public final Function1 callback;
    public final i_2 dialog;

    public CancelDialogListener(Function1 callback, i_2 dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Function1 callback = this.callback;
        Intrinsics.f(callback, "$onCancel");
        i_2 dialog = this.dialog;
        Intrinsics.e(dialog, "dialog");
        callback.invoke(dialog);
    }
}
