/*
 * Captures one boolean and, when invoked on a LineValue, copies it into isEnable, failing fast on
 * a null argument.
 */
package settings;

import app.ui.LineValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationFlagLambda extends Lambda implements Function1 {
    public final boolean checked;

    public NotificationFlagLambda(boolean z) {
        super(1);
        this.checked = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LineValue lineValue = (LineValue) obj;
        Intrinsics.checkNotNullParameter(lineValue, "it");
        lineValue.isEnable = this.checked;
        return Unit.INSTANCE;
    }
}
