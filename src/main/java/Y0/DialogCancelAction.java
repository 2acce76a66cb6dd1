package Y0;

/**
 * Single-argument action; both kinds cast the argument to DialogInterface and return the same
 * shared value.
 */
public final class DialogCancelAction extends l7.j_2 implements k7.b_2 {

    public static final DialogCancelAction CANCEL = new DialogCancelAction(1, 0);
    public static final DialogCancelAction CONFIRM = new DialogCancelAction(1, 1);
    public final int kind;

    public DialogCancelAction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                android.content.DialogInterface dialogInterface = (android.content.DialogInterface) value;
                l7.i_2.f(dialogInterface, "it");
                return Y6.k_2.a;
            default:
                android.content.DialogInterface it = (android.content.DialogInterface) value;
                l7.i_2.f(it, "it");
                return Y6.k_2.a;
        }
    }
}
