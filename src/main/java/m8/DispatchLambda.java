/*
 * Only kind 18 is handled. invoke builds an n_2 of kind 18 from captured and false, and returns
 * what that gives for the two arguments. Any other kind throws IllegalStateException.
 */
package m8;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Lambdas merged into one class, one kind a place that uses them. Kind 18 (the splash's version
 * check, zipped with this build's version name) tells how the build stands against the backend's
 * current and critical versions, as m8.n_2 does.
 */
public final class DispatchLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object captured;
    public final Object bound;

    public DispatchLambda(int kind, Object captured, Object bound) {
        super(2);
        this.kind = kind;
        this.captured = captured;
        this.bound = bound;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 18:
                // The first commit's version check (m8.n_2), with its seven-day wait after a cancelled update.
                return new n_2(18, this.captured, false).invoke(first, second);
            default:
                // An unknown kind fails only when it is invoked, not when it is built, since the
                // constructor accepts any kind.
                throw new IllegalStateException("DispatchLambda kind " + this.kind + " takes no two arguments");
        }
    }
}
