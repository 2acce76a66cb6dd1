/*
 * Performs the same Field updates as OptionSelector, but with no fragment and no reload. Kind 0
 * adds or removes the option's value, any other kind replaces all values with it, and both clear
 * the field's error.
 */
package form.ui;

import app.selratra.ru.selratra.domain.models.form_v2.Field;
import app.selratra.ru.selratra.domain.models.form_v2.Option;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptionToggler extends Lambda implements Function1 {

    public final int kind;

    public final Option option;

    public OptionToggler(Option option, int i) {
        super(1);
        this.kind = i;
        this.option = option;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Field field = (Field) obj;
                Intrinsics.checkNotNullParameter(field, "field");
                // Removing the last value also resets a non-empty field value, so values [x] with
                // value "note" end as [] and "".
                if (field.getValues().contains(this.option.getValue())) {
                    field.getValues().remove(this.option.getValue());
                    if (field.getValues().isEmpty() && field.getValue().length() > 0) {
                        field.setValue("");
                    }
                } else {
                    field.getValues().add(this.option.getValue());
                }
                field.setErrorMessage(null);
                return Unit.INSTANCE;
            default:
                Field field2 = (Field) obj;
                Intrinsics.checkNotNullParameter(field2, "field");
                // Single choice: [a] with option b becomes [b].
                field2.getValues().clear();
                field2.getValues().add(this.option.getValue());
                field2.setErrorMessage(null);
                return Unit.INSTANCE;
        }
    }
}
