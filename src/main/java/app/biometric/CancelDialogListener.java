/*
 * Shared, stateless button callback that cancels whatever dialog it is given.
 */
package app.biometric;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CancelDialogListener extends Lambda implements Function2 {

    public static final CancelDialogListener INSTANCE = new CancelDialogListener(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DialogInterface dialog = (DialogInterface) obj;
        ((Number) obj2).intValue();
        // A null dialog throws here; the button index unboxed above is unused.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.cancel();
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 matches the two parameters of Function2.
     */
    public CancelDialogListener(int arity) {
        super(arity);
    }
}
