package createrequest;

import base.Unit2;
import functions.ValueCallback;
import runtime.FunctionBase;
import runtime.Intrinsics;

public final class CreatingActionHandler extends FunctionBase implements ValueCallback {
    /**
     * A shared instance; callers need not create their own.
     */
    public static final CreatingActionHandler instance = new CreatingActionHandler(1);

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a non-null CreatingAction. Nothing else is done with it.
        Intrinsics.checkNotNullParameter((CreatingAction) p0, "it");
        return Unit2.INSTANCE;
    }

    public CreatingActionHandler(int arity) {
        super(arity);
    }
}
