/*
 * Serves as a Kotlin function object for PassTransportVisitInfoV2View in two shapes. One
 * constructor gives arity 2 and routes (input, flag) to the view's brand handler. The other gives
 * arity 0 and picks one of the view's no-argument actions by kind. Each call looks up the view's
 * handler at invocation time, so whichever handler the view holds then is the one that runs.
 */
package form;

import app.selratra.ru.selratra.presentation.ui.view.PassTransportVisitInfoV2View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PassTransportVisitInfoCallback extends Lambda implements
        Function0, Function2 {

    // 0..3 pick the no-argument action; 4 is the brand input callback
    public final int kind;
    public final PassTransportVisitInfoV2View view;

    public PassTransportVisitInfoCallback(PassTransportVisitInfoV2View view) {
        // The arity passed to Lambda records that this instance is meant to be called with two
        // arguments.
        super(2);
        this.kind = 4;
        this.view = view;
    }

    public PassTransportVisitInfoCallback(PassTransportVisitInfoV2View view, int kind) {
        super(0);
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke() {
        // Kinds 0, 1 and 2 each have their own case. Any other value, including 3 and the 4 set by
        // the brand constructor, falls to the transport-type action.
        switch (this.kind) {
            case 0:
                this.view.getOnClickCalendar().invoke();
                return Unit.INSTANCE;
            case 1:
                this.view.getOnClickCalendarEnd().invoke();
                return Unit.INSTANCE;
            case 2:
                PassTransportVisitInfoV2View view = this.view;
                // The comment text is passed through f1_2.f0 before reaching the handler, together
                // with a fixed TRUE flag.
                view.getOnInputComment()
                        .invoke(com.google.android.gms.internal.measurement.f1_2.f0(view.commentInput.getInput()),
                                Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.view.getOnClickTransportType().invoke();
                return Unit.INSTANCE;
        }
    }

    @Override
    public Object invoke(Object value, Object flag) {
        // The casts throw ClassCastException if the caller passes anything other than a String and
        // a Boolean. A null input is rejected by the check below, while a null flag is passed
        // through.
        String s = (String) value;
        Boolean b = (Boolean) flag;
        Intrinsics.checkNotNullParameter(s, "input");
        this.view.getOnInputBrand().invoke(s, b);
        return Unit.INSTANCE;
    }
}
