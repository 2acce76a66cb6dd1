package app.biometric;

import android.content.DialogInterface;

import functions.ButtonAction;

import jvm.Intrinsics;
import jvm.Lambda;

import lang.Unit;

/**
 * This listener takes two arguments, and one shared instance serves every caller because it holds
 * no state.
 */
public final class CancelDialogListener extends Lambda implements ButtonAction {

    public static final CancelDialogListener INSTANCE = new CancelDialogListener(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DialogInterface dialog = (DialogInterface) obj;
        ((Number) obj2).intValue();
        Intrinsics.f(dialog, "dialog");
        dialog.cancel();
        return Unit.INSTANCE;
    }

    public CancelDialogListener(int arity) {
        super(arity);
    }
}
