/*
 * One-argument Kotlin function object taking a DialogInterface, with two shared instances, CANCEL
 * and CONFIRM, told apart by kind. invoke casts and null-checks its argument, then returns
 * Unit.INSTANCE for both kinds with no other effect.
 */
package Y0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogCancelAction extends Lambda implements Function1 {

    public static final DialogCancelAction CANCEL = new DialogCancelAction(1, 0);
    public static final DialogCancelAction CONFIRM = new DialogCancelAction(1, 1);
    public final int kind;

    public DialogCancelAction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                android.content.DialogInterface dialogInterface = (android.content.DialogInterface) value;
                Intrinsics.checkNotNullParameter(dialogInterface, "it");
                return Unit.INSTANCE;
            default:
                android.content.DialogInterface it = (android.content.DialogInterface) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return Unit.INSTANCE;
        }
    }
}
