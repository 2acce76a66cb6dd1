/*
 * A single shared INSTANCE serves every checkbox, because the toggle keeps no state of its own and
 * works only on the Field it is given.
 */
package form.ui;

import app.selratra.ru.selratra.domain.models.form_v2.Field;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Field update of a checkbox of the vote form: a tap checks or unchecks it. A checked box holds
 * CHECKED among its values (which its answer is made of); unchecking also clears the scalar value.
 */
public final class CheckboxToggler extends Lambda implements Function1 {
    public static final CheckboxToggler INSTANCE = new CheckboxToggler();
    public static final String CHECKED = "1";

    public CheckboxToggler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Field field = (Field) obj;
        Intrinsics.checkNotNullParameter(field, "field");
        // Trace: values [] becomes ["1"] with value "1", and a second tap gives [] with value "".
        // The values list must be mutable for add and remove to work.
        if (field.getValues().contains(CHECKED)) {
            field.getValues().remove(CHECKED);
            field.setValue("");
        } else {
            field.getValues().add(CHECKED);
            field.setValue(CHECKED);
        }
        // The error is cleared on every tap, so a stale validation message goes away once the user
        // answers.
        field.setErrorMessage(null);
        return Unit.INSTANCE;
    }
}
