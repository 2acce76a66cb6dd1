/*
 * A shared Function0 that does nothing: RECEIPTS can go wherever a tap callback is needed, and its
 * invoke only returns Unit.
 */
package form;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Tap callbacks of the warning rows of a list. On the communal receipts list a warning only
 * informs: a tap on it opens nothing.
 */
public final class Action implements Function0<Unit> {
    public static final Action RECEIPTS = new Action();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
