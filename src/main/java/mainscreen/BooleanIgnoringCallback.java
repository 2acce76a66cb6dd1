/*
 * A one-argument Kotlin function that unboxes its argument as a Boolean, discards it, and returns
 * Unit; a null or non-Boolean argument throws.
 */
package mainscreen;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BooleanIgnoringCallback extends Lambda implements Function1 {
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
