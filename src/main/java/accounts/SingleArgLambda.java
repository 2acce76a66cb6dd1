/*
 * Shared one-argument callbacks that only null-check their argument. RESULT_HANDLER expects an
 * account model, DIALOG_HANDLER a DialogInterface and ERROR_HANDLER a Throwable; each casts its
 * argument, throws if it is null and returns Unit.
 */
package accounts;

import android.content.DialogInterface;

import account.model.PersonalAccountPresentationModel;

public final class SingleArgLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SingleArgLambda RESULT_HANDLER = new SingleArgLambda(1, 0);
    public static final SingleArgLambda DIALOG_HANDLER = new SingleArgLambda(1, 1);
    public static final SingleArgLambda ERROR_HANDLER = new SingleArgLambda(1, 2);
    public final int id;

    public SingleArgLambda(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.id;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The id picks the expected type, and any id other than 0 or 1 takes the Throwable branch.
        // An argument of the wrong type fails its cast with ClassCastException.
        switch (type) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((PersonalAccountPresentationModel) obj, "it");
                return unit;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((DialogInterface) obj, "it");
                return unit;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return unit;
        }
    }
}
