/*
 * Shared one-argument callbacks that take a DialogInterface and return Unit without doing any
 * work. The static initializer creates three singletons, with variants 0, 1 and 2, each with
 * Lambda arity 1. They can be passed wherever a Function1 over a dialog is expected.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction extends Lambda implements Function1 {
    public static final DialogDismissAction NO_OP_DISMISS_ONE;
    public static final DialogDismissAction NO_OP_DISMISS_TWO;
    public static final DialogDismissAction NO_OP_DISMISS_ZERO;
    public final int variant;

    static {
        DialogDismissAction zero = new DialogDismissAction(1, 0);
        NO_OP_DISMISS_ZERO = zero;
        DialogDismissAction one = new DialogDismissAction(1, 1);
        NO_OP_DISMISS_ONE = one;
        DialogDismissAction two = new DialogDismissAction(1, 2);
        NO_OP_DISMISS_TWO = two;
    }

    public DialogDismissAction(int functionArity, int variant) {
        super(functionArity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object dialog) {
        // All branches behave the same way. Casting the argument to DialogInterface throws
        // ClassCastException for any other type, and the null check throws for null. Otherwise the
        // result is Unit.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter((DialogInterface) dialog, "it");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((DialogInterface) dialog, "it");
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((DialogInterface) dialog, "it");
                return Unit.INSTANCE;
        }
    }
}
