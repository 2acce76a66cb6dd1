/*
 * Shared callbacks that return Unit and do nothing else. Each can be called either as a
 * zero-argument Function0 or as a two-argument Function2 over a dialog and a button number. The
 * static initializer builds nine singletons: ids 6 to 8 with Lambda arity 0, and ids 0 to 5 with
 * Lambda arity 2.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogNoOpAction extends Lambda implements Function2, Function0 {
    public static final DialogNoOpAction NO_OP_EIGHT;
    public static final DialogNoOpAction NO_OP_FIVE;
    public static final DialogNoOpAction NO_OP_FOUR;
    public static final DialogNoOpAction NO_OP_ONE;
    public static final DialogNoOpAction NO_OP_SEVEN;
    public static final DialogNoOpAction NO_OP_SIX;
    public static final DialogNoOpAction NO_OP_THREE;
    public static final DialogNoOpAction NO_OP_TWO;
    public static final DialogNoOpAction NO_OP_ZERO;
    /**
     * Despite its name, this field holds the id given to the constructor; the Lambda arity goes to
     * the superclass. The id picks a switch branch, but every branch returns Unit, so instances
     * differ only by identity.
     */
    public final int arity;

    static {
        // The first constructor argument is the arity the Lambda reports: 0 for ids 6 to 8,
        // matching invoke(), and 2 for the rest, matching invoke(dialog, which). Nothing stops
        // either overload from being called on any instance.
        DialogNoOpAction six = new DialogNoOpAction(0, 6);
        NO_OP_SIX = six;
        DialogNoOpAction seven = new DialogNoOpAction(0, 7);
        NO_OP_SEVEN = seven;
        DialogNoOpAction eight = new DialogNoOpAction(0, 8);
        NO_OP_EIGHT = eight;
        DialogNoOpAction zero = new DialogNoOpAction(2, 0);
        NO_OP_ZERO = zero;
        DialogNoOpAction one = new DialogNoOpAction(2, 1);
        NO_OP_ONE = one;
        DialogNoOpAction two = new DialogNoOpAction(2, 2);
        NO_OP_TWO = two;
        DialogNoOpAction three = new DialogNoOpAction(2, 3);
        NO_OP_THREE = three;
        DialogNoOpAction four = new DialogNoOpAction(2, 4);
        NO_OP_FOUR = four;
        DialogNoOpAction five = new DialogNoOpAction(2, 5);
        NO_OP_FIVE = five;
    }

    public DialogNoOpAction(int functionArity, int id) {
        super(functionArity);
        this.arity = id;
    }

    @Override
    public final Object invoke() {
        switch (this.arity) {
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object dialog, Object which) {
        switch (this.arity) {
            case 0: {
                DialogInterface dialogInterface = (DialogInterface) dialog;
                ((Number) which).intValue();
                Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                return Unit.INSTANCE;
            }
            case 1: {
                DialogInterface dialogInterface = (DialogInterface) dialog;
                ((Number) which).intValue();
                Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                return Unit.INSTANCE;
            }
            case 2: {
                DialogInterface dialogInterface = (DialogInterface) dialog;
                ((Number) which).intValue();
                Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                return Unit.INSTANCE;
            }
            case 3: {
                DialogInterface dialogInterface = (DialogInterface) dialog;
                ((Number) which).intValue();
                Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                return Unit.INSTANCE;
            }
            case 4: {
                DialogInterface dialogInterface = (DialogInterface) dialog;
                ((Number) which).intValue();
                Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                return Unit.INSTANCE;
            }
            default: {
                DialogInterface dialogInterface = (DialogInterface) dialog;
                ((Number) which).intValue();
                Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                return Unit.INSTANCE;
            }
        }
    }
}
