/*
 * A shared one-argument function that checks its argument is a non-null Button and returns Unit
 * without doing anything else.
 */
package app.form.adapters;

import app.selratra.ru.selratra.domain.models.form_v2.Button;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonClickAction extends Lambda implements Function1 {
    public static final ButtonClickAction instance = new ButtonClickAction(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Button button = (Button) obj;
        Intrinsics.checkNotNullParameter(button, "it");
        return Unit.INSTANCE;
    }

    public ButtonClickAction(int arity) {
        super(arity);
    }
}
