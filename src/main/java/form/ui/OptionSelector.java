/*
 * A function applied to a form Field when an Option is picked in a VoteFormFragment. Kind 0
 * toggles the option in a multi-choice field, and any other kind makes the option the only
 * selected value. Every path then clears the field's error and calls showProgressAndLoad on the
 * fragment.
 */
package form.ui;

import app.selratra.ru.selratra.domain.models.form_v2.Field;
import app.selratra.ru.selratra.domain.models.form_v2.Option;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptionSelector extends Lambda implements Function1 {

    public final int kind;

    public final Option option;

    public final VoteFormFragment fragment;

    public OptionSelector(Option option, VoteFormFragment voteFormFragment, int i) {
        super(1);
        this.kind = i;
        this.option = option;
        this.fragment = voteFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        VoteFormFragment voteFormFragment = this.fragment;
        Option option = this.option;
        switch (i) {
            case 0:
                Field field = (Field) obj;
                Intrinsics.checkNotNullParameter(field, "field");
                // Toggle example: values [a, b] with option b become [a]. Values [b] become empty,
                // and if the field's own value is then non-empty it is reset to "".
                if (field.getValues().contains(option.getValue())) {
                    field.getValues().remove(option.getValue());
                    if (field.getValues().isEmpty() && field.getValue().length() > 0) {
                        field.setValue("");
                    }
                } else {
                    field.getValues().add(option.getValue());
                }
                // The error is cleared on every path, before the reload.
                field.setErrorMessage(null);
                voteFormFragment.showProgressAndLoad();
                return unit;
            case 1:
                Field field2 = (Field) obj;
                Intrinsics.checkNotNullParameter(field2, "field");
                // Kind 1 and any higher kind behave identically: clear, then add, so [a, b] with
                // option c becomes [c].
                field2.getValues().clear();
                field2.getValues().add(option.getValue());
                field2.setErrorMessage(null);
                voteFormFragment.showProgressAndLoad();
                return unit;
            default:
                Field field3 = (Field) obj;
                Intrinsics.checkNotNullParameter(field3, "field");
                field3.getValues().clear();
                field3.getValues().add(option.getValue());
                field3.setErrorMessage(null);
                voteFormFragment.showProgressAndLoad();
                return unit;
        }
    }
}
