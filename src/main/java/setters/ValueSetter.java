package setters;

import app.selratra.ru.selratra.domain.models.pass.PassKeyValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Writes a value picked on a pass form (the visit date) into the form's key value, so the value
 * is sent with the pass (kinds 23 visitor form, 24 transport form).
 */
public final class ValueSetter extends Lambda implements Function1 {
    public final String value;
    public final int kind;

    public ValueSetter(String value, int kind) {
        super(1);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        PassKeyValue keyValue = (PassKeyValue) obj;
        Intrinsics.checkNotNullParameter(keyValue, "keyValue");
        keyValue.setValue(this.value);
        return Unit.INSTANCE;
    }
}
