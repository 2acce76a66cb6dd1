/*
 * Zero-argument callback that does nothing and returns Unit, whatever its mode. The ten shared
 * instances differ only in mode and can be passed wherever a Function0 is required and no reaction
 * is wanted.
 */
package app.attach.sheets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction
        extends Lambda
        implements Function0 {

    public final int mode;

    /**
     * arity goes to the Kotlin Lambda base class, and every shared instance passes 0.
     */
    public NoOpAction(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public static final NoOpAction NO_OP_0 = new NoOpAction(0, 0);

    public static final NoOpAction NO_OP_1 = new NoOpAction(0, 1);

    public static final NoOpAction NO_OP_2 = new NoOpAction(0, 2);

    public static final NoOpAction NO_OP_3 = new NoOpAction(0, 3);

    public static final NoOpAction NO_OP_4 = new NoOpAction(0, 4);

    public static final NoOpAction NO_OP_5 = new NoOpAction(0, 5);

    public static final NoOpAction NO_OP_6 = new NoOpAction(0, 6);

    public static final NoOpAction NO_OP_7 = new NoOpAction(0, 7);

    public static final NoOpAction NO_OP_8 = new NoOpAction(0, 8);

    public static final NoOpAction NO_OP_9 = new NoOpAction(0, 9);
}
