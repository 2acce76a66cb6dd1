/*
 * Shared callback that takes a CreateAppealAction, fails through the parameter check if given
 * null, and otherwise does nothing and returns Unit.
 */
package app.appeals.form;

public final class CreateActionReceiver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CreateActionReceiver INSTANCE = new CreateActionReceiver(1);

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((CreateAppealAction) obj, "it");
        return kotlin.Unit.INSTANCE;
    }

    public CreateActionReceiver(int arity) {
        super(arity);
    }
}
