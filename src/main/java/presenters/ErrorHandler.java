/*
 * Error callback for MainPresenter.refresh's two requests: each shared instance only checks that
 * the throwable is non-null and returns Unit, with no logging and no view update.
 */
package presenters;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ErrorHandler extends Lambda implements Function1 {
    public static final ErrorHandler logErrorOne = new ErrorHandler(1, 0);
    public static final ErrorHandler logErrorTwo = new ErrorHandler(1, 1);
    public final int type;

    public ErrorHandler(int arity, int type) {
        super(arity);
        this.type = type;
    }

    @Override // functions.ValueCallback
    public final Object invoke(Object obj) {
        // Both branches behave the same; logErrorOne uses type 0 and logErrorTwo falls to the
        // default branch.
        switch (this.type) {
            case 0:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, "it");

                return Unit.INSTANCE;
        }
    }
}
