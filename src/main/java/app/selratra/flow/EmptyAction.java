/*
 * A Function0 that does nothing and returns Unit; EMPTY is a shared instance of arity 0 to pass
 * where a callback is required.
 */
package app.selratra.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction EMPTY = new EmptyAction(0);

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public EmptyAction(int i) {
        super(i);
    }
}
