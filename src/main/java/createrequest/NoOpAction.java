package createrequest;

import base.Unit2;
import functions.ActionCallback;
import runtime.FunctionBase;

public final class NoOpAction extends FunctionBase implements ActionCallback {
    /**
     * A shared instance that does nothing and returns Unit.
     */
    public static final NoOpAction instance = new NoOpAction(0);

    @Override
    public final Object invoke() {
        return Unit2.INSTANCE;
    }

    public NoOpAction(int arity) {
        super(arity);
    }
}
