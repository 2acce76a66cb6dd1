/*
 * One-argument Kotlin function that takes any non-null value, does nothing and returns Unit; the
 * shared INSTANCE has arity 1.
 */
package appeals2;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreAction extends Lambda implements Function1 {
    public static final IgnoreAction INSTANCE;

    static {
        INSTANCE = new IgnoreAction(1);
    }

    public IgnoreAction(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object event = obj;
        // A null argument still throws here, even though the value is then ignored.
        Intrinsics.checkNotNullParameter(event, "it");
        return Unit.INSTANCE;
    }
}
