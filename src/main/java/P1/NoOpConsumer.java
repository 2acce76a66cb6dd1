package P1;

import Y6.Unit;

import l7.Intrinsics;
import l7.Lambda;

import k7.Function1;

/**
 * Single-argument callback that checks its argument is non-null and does nothing else.
 */
public final class NoOpConsumer extends Lambda implements Function1 {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer(1);

    public NoOpConsumer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws if the argument is null or not a PlainSerializable.
        Intrinsics.f((PlainSerializable) obj, "it");
        return Unit.a;
    }
}
