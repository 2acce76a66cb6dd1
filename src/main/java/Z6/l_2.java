/*
 * A two-argument callback bound to one OptionsPanelHolder. invoke takes the typed text and a
 * require-updating value. It writes the text into the label field of every checked option of the
 * holder's field. For each checked option it sends one bundle holding the field, that option and
 * the require-updating value received.
 */
package Z6;

import androidx.core.os.BundleKt;
import app.form.ui.OptionsPanelHolder;
import app.selratra.ru.selratra.domain.models.form_v2.Field;
import app.selratra.ru.selratra.domain.models.form_v2.Option;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The text-input callback of the radio options of a form field (OptionsPanelHolder: kind 7 for the
 * radio panel, 8 for the image radio panel): the text typed for the checked option is stored in
 * that option's own field and sent to the form; the flag says whether the form must update.
 */
public final class l_2 extends Lambda implements Function2 {
    public final int kind;
    public final OptionsPanelHolder holder;
    public final boolean flag;

    public l_2(int kind, OptionsPanelHolder holder, boolean flag) {
        super(2);
        this.kind = kind;
        this.holder = holder;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object text, Object requireUpdating) {
        String value = (String) text;
        Intrinsics.checkNotNullParameter(value, "text");
        Field field = this.holder.getField();
        // A field without options sends nothing. With several checked options, each one gets the
        // text and its own send.
        if (field.getOptions() != null) {
            for (Option option : field.getOptions()) {
                if (option.isChecked()) {
                    option.getLabel().getField().setValue(value);
                    this.holder.sendFieldValue(BundleKt.bundleOf(new Pair("arg_field", field), new Pair("arg_option", option),
                            new Pair("arg_require_updating", requireUpdating)));
                }
            }
        }
        // Returns Unit because Kotlin sees this Function2 as returning Unit.
        return Unit.INSTANCE;
    }
}
