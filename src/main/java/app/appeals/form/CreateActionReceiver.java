package app.appeals.form;

/**
 * Single shared instance. Any argument other than a CreateAppealAction fails the cast.
 */
public final class CreateActionReceiver extends l7.j_2 implements k7.b_2 {
    public static final CreateActionReceiver INSTANCE = new CreateActionReceiver(1);

    @Override
    public final Object invoke(Object obj) {
        l7.i_2.f((CreateAppealAction) obj, "it");
        return Y6.k_2.a;
    }

    public CreateActionReceiver(int arity) {
        super(arity);
    }
}
