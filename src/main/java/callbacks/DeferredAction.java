/*
 * A zero-argument Kotlin function holding a kind, a sheet result and the payment fragment; invoke
 * reaches the fragment's insurance card and returns Unit.
 */
package callbacks;

import app.attach.sheets.CodeResult;
import app.selratra.ru.selratra.presentation.ui.view.InsuranceCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import payment.ui.PaymentFragment;

/**
 * Actions run after a sheet answers. Kind 23 (OfferCallbacks, the insurance details sheet answered
 * "add"): the payment screen's insurance is turned on.
 */
public final class DeferredAction extends Lambda implements Function0 {
    public final int kind;
    public final CodeResult result;
    public final PaymentFragment fragment;

    public DeferredAction(int kind, CodeResult result, PaymentFragment fragment) {
        super(0);
        this.kind = kind;
        this.result = result;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // insuranceCard() may return null, and then nothing is turned on. Here the card is only
        // ever switched on, never off.
        InsuranceCardView cardView = this.fragment.insuranceCard();
        if (cardView != null) {
            cardView.setTurnOn(true);
        }
        return Unit.INSTANCE;
    }
}
