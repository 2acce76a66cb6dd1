/*
 * Two-argument dialog callback that only checks its arguments. Both shared instances take a
 * DialogInterface and a Number for the pressed button, unbox the number, check the dialog is
 * non-null and return Unit.
 */
package accounts;

import android.content.DialogInterface;

public final class DialogDismissLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final DialogDismissLambda DISMISS_ACTION = new DialogDismissLambda(2, 0);
    public static final DialogDismissLambda DISMISS_ACTION_ALT = new DialogDismissLambda(2, 1);
    public final int id;

    public DialogDismissLambda(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override
    public final Object invoke(Object dialog, Object which) {
        int type = this.id;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Both branches do the same thing, so DISMISS_ACTION and DISMISS_ACTION_ALT behave alike.
        // A null dialog throws, a null second argument throws NullPointerException on unboxing,
        // and a non-Number second argument throws ClassCastException.
        switch (type) {
            case 0:
                DialogInterface dialogInterface = (DialogInterface) dialog;
                ((Number) which).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                return unit;
            default:
                DialogInterface dialogInterface2 = (DialogInterface) dialog;
                ((Number) which).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface2, "<anonymous parameter 0>");
                return unit;
        }
    }
}
