/*
 * Dispatches a single callback value to an OptionsPanelHolder by a fixed kind: 0 clears the
 * holder's error whatever the text, 1 passes the text on as a URL action, and any other kind
 * treats the value as an Option and submits it for the holder's field.
 */
package app.form.ui;

import app.selratra.ru.selratra.domain.models.form_v2.Option;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OptionsActionFunction extends Lambda implements Function1 {
    public final int kind;
    public final OptionsPanelHolder holder;

    public OptionsActionFunction(OptionsPanelHolder holder, int kind) {
        super(1);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // The string is used only for the null check; a null argument throws before
                // clearError runs.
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
                // The require-updating entry is always true here, so every pick sends that flag
                // along with the field and the option.
                this.holder.sendFieldValue(BundleKt.bundleOf(new Pair("arg_field", this.holder.getField()), new Pair("arg_option", option), new Pair("arg_require_updating", Boolean.TRUE)));
                return Unit.INSTANCE;
        }
    }
}
