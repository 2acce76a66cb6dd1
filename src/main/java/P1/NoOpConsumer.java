/*
 * Function1 that only checks that its argument is a non-null PlainSerializable and returns Unit.
 * The shared INSTANCE is built with arity 1.
 */
package P1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class NoOpConsumer extends Lambda implements Function1 {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer(1);

    public NoOpConsumer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PlainSerializable) obj, "it");
        return Unit.INSTANCE;
    }
}
