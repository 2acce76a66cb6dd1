/*
 * Reads the label the sheet returned. The turn-on label starts ActionTask kind 23 with this
 * callback and the fragment; any other label switches the card off directly.
 */
package insurance;

import app.attach.sheets.CodeResult;

import accounts.ActionTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import payment.ui.PaymentFragment;

import app.selratra.ru.selratra.presentation.ui.view.InsuranceCardView;

/**
 * The action of the insurance details sheet (kind 2): "turn on" switches the payment screen's
 * insurance card on (ActionTask kind 23), "turn off" switches it off.
 */
public final class InsuranceCallback extends Lambda implements Function1 {
    public final PaymentFragment fragment;
    public final int kind;

    public InsuranceCallback(PaymentFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        CodeResult result = (CodeResult) value;
        // A null result throws NullPointerException before any branch runs.
        Intrinsics.checkNotNullParameter(result, "result");
        if (InsuranceStates.TURNED_OFF.equals(result.code)) {
            new ActionTask(23, this, fragment).invoke();
        } else {
            InsuranceCardView cardView = fragment.insuranceCard();
            // insuranceCard may return null, and then nothing changes.
            if (cardView != null) {
                cardView.setTurnOn(false);
            }
        }
        return Unit.INSTANCE;
    }
}
