/*
 * Two shared one-argument functions that take a progress-button library object as receiver, set
 * its field a to -1 and return Unit. Mode 0 and mode 1 do the same thing. The arity 1 passed to
 * Lambda matches the single receiver argument.
 */
package payment.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ProgressResetAction extends Lambda implements Function1 {
    /**
     * Shared instances, so callers reuse these two rather than creating new ones.
     */
    public static final ProgressResetAction resetProgress = new ProgressResetAction(1, 0);
    public static final ProgressResetAction resetProgressAlternate = new ProgressResetAction(1, 1);
    public final int mode;

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                com.github.razir.progressbutton.g_2 g = (com.github.razir.progressbutton.g_2) obj;
                Intrinsics.checkNotNullParameter(g, "$this$showProgress");
                g.a = -1;
                return Unit.INSTANCE;
            }
            default: {
                com.github.razir.progressbutton.g_2 g2 = (com.github.razir.progressbutton.g_2) obj;
                Intrinsics.checkNotNullParameter(g2, "$this$showProgress");
                g2.a = -1;
                return Unit.INSTANCE;
            }
        }
    }

    public ProgressResetAction(int arity, int ordinal) {
        super(arity);
        this.mode = ordinal;
    }
}
