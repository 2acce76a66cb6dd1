package zalranex;

import callbacks.ActionCallback;

import core.Unit2;

import lang.FunctionBase;

/**
 * Action that does nothing and returns Unit; use the shared INSTANCE.
 */
public final class NoOpAction extends FunctionBase implements ActionCallback {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    @Override
    public final Object invoke() {
        return Unit2.INSTANCE;
    }

    public NoOpAction(int arity) {
        super(arity);
    }
}
