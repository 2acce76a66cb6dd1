/*
 * A two-argument dialog callback that ignores its arguments and returns Unit; INSTANCE is the
 * shared copy.
 */
package form.ui;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpDialogListener extends Lambda implements Function2 {

    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener(2);

    public NoOpDialogListener(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts still demand a DialogInterface and a Number, and a null dialog fails the
        // not-null check.
        DialogInterface dialogInterface = (DialogInterface) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
