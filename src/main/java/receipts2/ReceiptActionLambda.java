/*
 * Zero-argument callback whose behaviour is chosen by kind against one ReceiptsView. It can go
 * back, read the open-pay flag or the push from the fragment arguments, or reload receipt details
 * for the view's year and month.
 */
package receipts2;

import kotlin.Unit;

import android.os.Bundle;

import app.selratra.ru.selratra.fcm.Push;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReceiptActionLambda extends Lambda implements Function0 {
    public final int kind;
    public final ReceiptsView view;

    public ReceiptActionLambda(ReceiptsView receiptsView, int kind) {
        super(0);
        this.kind = kind;
        this.view = receiptsView;
    }

    @Override
    public final Object invoke() {
        ReceiptsView receiptsView = this.view;
        switch (this.kind) {
            case 0:
                receiptsView.requireActivity().onBackPressed();
                return Unit.INSTANCE;
            case 1:
                Bundle bundle = receiptsView.getArguments();
                // Missing arguments and a missing key both give false.
                if (bundle != null) {
                    return Boolean.valueOf(bundle.getBoolean("IS_REQUIRE_OPEN_PAY", false));
                }
                return Boolean.FALSE;
            case 2:
                ReceiptsPresenter presenterApi = receiptsView.getPresenter();
                int amount = receiptsView.year;
                int paymentId = receiptsView.month;
                ReceiptsPresenter receiptsPresenter = (ReceiptsPresenter) presenterApi;
                // The view is fetched again through the presenter, so a detached view skips the
                // spinner but the load still starts. ReceiptRefreshLambda kind 0 then hides the
                // spinner after either success or error.
                ReceiptsView receiptsView2 = (ReceiptsView) receiptsPresenter.getView();
                if (receiptsView2 != null) {
                    receiptsView2.showLoading(true);
                }
                receiptsPresenter.loadPayments(amount, paymentId, new ReceiptRefreshLambda(receiptsPresenter, 0));
                return Unit.INSTANCE;
            default:
                Bundle bundle2 = receiptsView.getArguments();
                if (bundle2 != null) {
                    // Any kind other than 0 to 2 returns the PUSH argument, or null when there are
                    // no arguments.
                    return (Push) bundle2.getSerializable("PUSH");
                }
                return null;
        }
    }
}
