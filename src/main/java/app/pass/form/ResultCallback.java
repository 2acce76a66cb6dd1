/*
 * Kotlin one-argument callbacks that ignore their input after a non-null check: kind 0 takes a
 * PassMarker, and any other kind takes a Throwable. instance is the shared kind-0 callback.
 */
package app.pass.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultCallback extends Lambda implements Function1 {
    public static final ResultCallback instance;
    public final int kind;

    static {
        instance = new ResultCallback(1, 0);
    }

    public ResultCallback(final int arity, final int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                // The cast runs before the check, so a value of another type throws
                // ClassCastException, while null passes the cast and then fails the check.
                Intrinsics.checkNotNullParameter((Object)((PassMarker)o), "it");
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((Object)((Throwable)o), "error");
                return Unit.INSTANCE;
            }
        }
    }
}
