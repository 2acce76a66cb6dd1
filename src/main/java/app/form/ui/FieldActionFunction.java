/*
 * Routes one callback argument to an OptionsPanelHolder by the kind fixed at construction: kind 0
 * clears the holder's error, kind 1 forwards a URL and every other kind sends the chosen option as
 * a field value.
 */
package app.form.ui;

import app.selratra.ru.selratra.domain.models.form_v2.Option;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FieldActionFunction extends Lambda implements Function1 {
    public final int kind;
    public final OptionsPanelHolder holder;

    public FieldActionFunction(OptionsPanelHolder holder, int kind) {
        // Arity one: invoke takes a single argument, and each branch returns Unit.
        super(1);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // The string's content is ignored; a null argument throws before clearError runs.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.holder.clearError();
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "url");
                this.holder.sendUrlAction(str);
                return Unit.INSTANCE;
            default:
                Option option = (Option) obj;
                Intrinsics.checkNotNullParameter(option, "option");
                // The bundle carries the holder's current field, the picked option and a
                // require-updating flag set to true.
                this.holder.sendFieldValue(BundleKt.bundleOf(new Pair("arg_field", this.holder.getField()), new Pair("arg_option", option), new Pair("arg_require_updating", Boolean.TRUE)));
                return Unit.INSTANCE;
        }
    }
}
