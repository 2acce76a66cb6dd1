package mainscreen;

import kotlinbase.Unit;

import kotlinfunctions.ValueCallback;

import kotlinjvm.FunctionBase;

/**
 * Callback that unboxes its Boolean argument and ignores the value; a non-Boolean argument throws
 * ClassCastException.
 */
public final class BooleanIgnoringCallback extends FunctionBase implements ValueCallback {
    /**
     * Shared single instance with arity 1.
     */
    public static final BooleanIgnoringCallback INSTANCE = new BooleanIgnoringCallback(1);

    public BooleanIgnoringCallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
