/*
 * Holds the transport pass form's shared flags and text holders together with a kind. On each call
 * it hands the argument to a fresh AttachmentLambda built from them and returns that lambda's
 * result.
 */
package dates;

import app.selratra.ru.selratra.presentation.ui.view.PassTransportVisitInfoV2View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Reads the "date-to" key value of the transport pass form into the end-date holders: the first
 * commit's AttachmentLambda 2, which shows the end-date field once a pass type is chosen.
 */
public final class DateEndBinder extends Lambda implements Function1 {
    public final int kind;
    public final Ref.BooleanRef isRequired;
    public final Ref.BooleanRef isVisible;
    public final PassTransportVisitInfoV2View view;
    public final Ref.ObjectRef label;
    public final Ref.ObjectRef value;
    public final Ref.ObjectRef placeholder;

    public DateEndBinder(Ref.BooleanRef isRequired, Ref.BooleanRef isVisible, PassTransportVisitInfoV2View view,
                         Ref.ObjectRef label, Ref.ObjectRef value, Ref.ObjectRef placeholder, int kind) {
        // Arity 1 for the Kotlin Lambda base, matching the single argument that invoke takes.
        super(1);
        this.kind = kind;
        this.isRequired = isRequired;
        this.isVisible = isVisible;
        this.view = view;
        this.label = label;
        this.value = value;
        this.placeholder = placeholder;
    }

    @Override
    public final Object invoke(Object obj) {
        // A fresh AttachmentLambda is built on every call, so only the Ref holders, which are
        // shared with whoever created this binder, carry values from one call to the next.
        return new app.docs.AttachmentLambda(this.isRequired, this.isVisible, this.view, this.label, this.value, this.placeholder, this.kind).invoke(obj);
    }
}
