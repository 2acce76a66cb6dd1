/*
 * Kotlin function objects for dialog callbacks, with seven shared instances told apart by kind.
 * Each instance is a Lambda whose arity says which invoke form applies: 2 for invoke(dialog,
 * which), 0 for invoke(). Both invoke methods return Unit.INSTANCE for every kind and do nothing
 * beyond casting and null-checking their arguments.
 */
package Y0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonActions extends Lambda implements Function0, Function2 {

    public static final ButtonActions DISMISS = new ButtonActions(0, 0);
    public static final ButtonActions POSITIVE = new ButtonActions(2, 1);
    public static final ButtonActions NEGATIVE = new ButtonActions(2, 2);
    public static final ButtonActions NEUTRAL = new ButtonActions(0, 3);
    public static final ButtonActions IGNORE = new ButtonActions(0, 4);
    public static final ButtonActions OTHER = new ButtonActions(2, 5);
    public static final ButtonActions FALLBACK = new ButtonActions(2, 6);
    /**
     * Selects the switch branch in invoke; the static instances use 0 to 6, and any value without
     * its own case takes the default branch.
     */
    public final int kind;

    /**
     * arity is handed to Lambda as the reported parameter count; nothing here ties it to kind.
     */
    public ButtonActions(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialogValue, Object whichValue) {
        switch (kind) {
            case 1: {
                android.content.DialogInterface d = (android.content.DialogInterface) dialogValue;
                int which = ((Number) whichValue).intValue();
                Intrinsics.checkNotNullParameter(d, "<anonymous parameter 0>");
                return Unit.INSTANCE;
            }
            case 2: {
                android.content.DialogInterface d = (android.content.DialogInterface) dialogValue;
                int which = ((Number) whichValue).intValue();
                Intrinsics.checkNotNullParameter(d, "<anonymous parameter 0>");
                return Unit.INSTANCE;
            }
            case 5: {
                android.content.DialogInterface d = (android.content.DialogInterface) dialogValue;
                int which = ((Number) whichValue).intValue();
                Intrinsics.checkNotNullParameter(d, "<anonymous parameter 0>");
                return Unit.INSTANCE;
            }
            default: {
                android.content.DialogInterface dialog = (android.content.DialogInterface) dialogValue;
                int index = ((Number) whichValue).intValue();
                Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
