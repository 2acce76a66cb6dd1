/*
 * Forwards a cancel of an AlertDialog to a one-argument callback. The callback gets the stored
 * dialog, not the DialogInterface that the framework passes in.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CancelDialogListener implements DialogInterface.OnCancelListener {
    public final Function1 callback;
    public final AlertDialog dialog;

    public CancelDialogListener(Function1 callback, AlertDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Both references are set at construction but checked for null only here, when the cancel
        // fires, so a null callback or dialog fails at cancel time.
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$onCancel");
        AlertDialog dialog = this.dialog;
        Intrinsics.checkNotNullExpressionValue(dialog, "dialog");
        callback.invoke(dialog);
    }
}
