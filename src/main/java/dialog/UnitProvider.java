/*
 * Zero-argument function whose invoke returns Unit.INSTANCE for every variant; DEFAULT and
 * ALTERNATE are shared instances with variants 0 and 1.
 */
package dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnitProvider extends Lambda implements Function0 {
    public static final UnitProvider DEFAULT = new UnitProvider(0, 0);
    public static final UnitProvider ALTERNATE = new UnitProvider(0, 1);
    public final int variant;

    /**
     * i is the arity passed to Lambda, and i2 selects the variant.
     */
    public UnitProvider(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
