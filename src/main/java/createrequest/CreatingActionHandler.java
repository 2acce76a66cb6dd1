/*
 * Shared one-argument function that only requires a non-null CreatingAction and returns Unit; a
 * null argument fails the check, and an argument of another type fails the cast.
 */
package createrequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CreatingActionHandler extends Lambda implements Function1 {
    public static final CreatingActionHandler instance = new CreatingActionHandler(1);

    @Override
    public final Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter((CreatingAction) p0, "it");
        return Unit.INSTANCE;
    }

    public CreatingActionHandler(int arity) {
        super(arity);
    }
}
