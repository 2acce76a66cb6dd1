/*
 * Zero-argument Kotlin function whose invoke does nothing and returns Unit.INSTANCE. The eight
 * shared instances, ACTION_0 to ACTION_7, differ only in switchIndex, and invoke returns the same
 * result for every one of them.
 */
package form;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0
{
    public static final NoOpAction ACTION_0 = new NoOpAction(0, 0);
    public static final NoOpAction ACTION_1 = new NoOpAction(0, 1);
    public static final NoOpAction ACTION_2 = new NoOpAction(0, 2);
    public static final NoOpAction ACTION_3 = new NoOpAction(0, 3);
    public static final NoOpAction ACTION_4 = new NoOpAction(0, 4);
    public static final NoOpAction ACTION_5 = new NoOpAction(0, 5);
    public static final NoOpAction ACTION_6 = new NoOpAction(0, 6);
    public static final NoOpAction ACTION_7 = new NoOpAction(0, 7);
    public final int switchIndex;


    public NoOpAction( int arity, int switchIndex )
    {
        // The arity goes to Lambda; every shared instance passes 0, which matches Function0.
        super( arity );
        this.switchIndex = switchIndex;
    }

    @Override
    public final Object invoke()
    {
        return Unit.INSTANCE;
    }
}
