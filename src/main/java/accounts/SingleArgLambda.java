package accounts;

import android.content.DialogInterface;

import account.model.PersonalAccountPresentationModel;

/**
 * One class serves three single-argument callbacks, picked by id; each only checks that its
 * argument is non-null and returns the unit value.
 */
public final class SingleArgLambda extends l7.j_2 implements k7.b_2 {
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
        // Ids 0, 1 and anything else expect a presentation model, a dialog and a throwable; a
        // wrong type fails the cast.
        int type = this.id;
        Y6.k_2 unit = Y6.k_2.a;
        switch (type) {
            case 0:
                l7.i_2.f((PersonalAccountPresentationModel) obj, "it");
                return unit;
            case 1:
                l7.i_2.f((DialogInterface) obj, "it");
                return unit;
            default:
                l7.i_2.f((Throwable) obj, "it");
                return unit;
        }
    }
}
