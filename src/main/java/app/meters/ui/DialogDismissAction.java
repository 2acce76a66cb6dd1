package app.meters.ui;

import android.content.DialogInterface;

import lang.Unit2;

import functions.ValueCallback;

import runtime.FunctionBase;
import runtime.Intrinsics;

/**
 * Stateless callback shared through INSTANCE; it accepts a dialog and does nothing with it beyond
 * a non-null check.
 */
public final class DialogDismissAction extends FunctionBase implements ValueCallback {
    public static final DialogDismissAction INSTANCE = new DialogDismissAction(1);

    @Override
    public final Object invoke(Object obj) {
        DialogInterface dialogInterface = (DialogInterface) obj;
        // A null argument fails here before the unit result is returned.
        Intrinsics.checkNotNullParameter(dialogInterface, "it");
        return Unit2.INSTANCE;
    }

    public DialogDismissAction(int i) {
        super(i);
    }
}
