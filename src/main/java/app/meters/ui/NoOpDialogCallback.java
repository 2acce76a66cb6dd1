/*
 * Supplies three shared Lambda instances: NO_OP_A reports arity 0, while NO_OP_B and NO_OP_C
 * report arity 2 and accept a DialogInterface plus a number. Both invoke methods return Unit.
 */
package app.meters.ui;

import android.content.DialogInterface;

/** Callbacks that only check their arguments and do nothing else. */
public final class NoOpDialogCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0, kotlin.jvm.functions.Function2 {
    public static final NoOpDialogCallback NO_OP_A;
    public static final NoOpDialogCallback NO_OP_B;
    public static final NoOpDialogCallback NO_OP_C;

    public final int kind;

    static {
        NO_OP_A = new NoOpDialogCallback(0, 0);
        NO_OP_B = new NoOpDialogCallback(2, 1);
        NO_OP_C = new NoOpDialogCallback(2, 2);
    }

    /**
     * The arity goes to Lambda and is what the instance reports; kind matters only in the
     * two-argument invoke.
     */
    public NoOpDialogCallback(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value, Object which) {
        // Kind 1 and every other kind run identical steps. The second argument is unboxed first,
        // so a null which throws before the dialog's null check.
        switch (kind) {
            case 1:
                DialogInterface dialog = (DialogInterface) value;
                ((Number) which).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
                return kotlin.Unit.INSTANCE;

            default:
                DialogInterface dialog1 = (DialogInterface) value;
                ((Number) which).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog1, "<anonymous parameter 0>");
                return kotlin.Unit.INSTANCE;
        }
    }
}
