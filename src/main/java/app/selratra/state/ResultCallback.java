/*
 * Six shared one-argument callbacks that cast their argument, reject null and return Unit with no
 * other effect. The index set at construction picks the cast: 0 expects EmptySerializable, 1 and 2
 * a List, and any other a Throwable, so an argument of the wrong type throws ClassCastException
 * before the null check.
 */
package app.selratra.state;

import java.util.List;

// No-op callbacks; the index selects which argument type is checked.
public final class ResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ResultCallback errorHandler;
    public static final ResultCallback errorLogger;
    public static final ResultCallback errorSink;
    public static final ResultCallback keyHandler;
    public static final ResultCallback listHandler;
    public static final ResultCallback listReceiver;
    public final int index;
    static {
        // This is the Lambda arity, since every callback here takes exactly one argument.
        int i = 1;
        keyHandler = new ResultCallback(i, 0);
        listHandler = new ResultCallback(i, 1);
        listReceiver = new ResultCallback(i, 2);
        errorHandler = new ResultCallback(i, 3);
        errorLogger = new ResultCallback(i, 4);
        errorSink = new ResultCallback(i, 5);
    }
    public ResultCallback(int i, int i2) {
        super(i);
        this.index = i2;
    }
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // errorSink's index 5, like any index outside 0 to 4, reaches the default Throwable
        // branch.
        switch (this.index) {
            case 0:
                // A null argument throws from this check instead of returning Unit.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((EmptySerializable) obj, "it");
                return unit;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj, "it");
                return unit;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj, "it");
                return unit;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return unit;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return unit;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return unit;
        }
    }
}
