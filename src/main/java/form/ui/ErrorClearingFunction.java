/*
 * A one-argument Kotlin function with two shared instances: IGNORE accepts a VoteAction and does
 * nothing, while CLEAR_ERROR removes the error message from a Field.
 */
package form.ui;

import app.selratra.ru.selratra.domain.models.form_v2.Field;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorClearingFunction extends Lambda implements Function1 {
    public static final ErrorClearingFunction IGNORE = new ErrorClearingFunction(1, 0);
    public static final ErrorClearingFunction CLEAR_ERROR = new ErrorClearingFunction(1, 1);
    /**
     * This is 0 for IGNORE and any other value for CLEAR_ERROR. The constructor's first argument
     * is the arity handed to Lambda, which is 1 for both.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((VoteAction) obj, "it");
                return Unit.INSTANCE;
            default:
                Field field = (Field) obj;
                Intrinsics.checkNotNullParameter(field, "field");
                field.setErrorMessage(null);
                return Unit.INSTANCE;
        }
    }

    public ErrorClearingFunction(int i, int i2) {
        super(i);
        this.kind = i2;
    }
}
