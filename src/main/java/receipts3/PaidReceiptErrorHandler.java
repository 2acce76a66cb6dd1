/*
 * One Function1 class serves both outcomes of the receipt request. loadPaidReceipt passes kind 1
 * as the success callback and kind 0 as the error callback, and invoke casts the value and
 * forwards it to the matching presenter method.
 */
package receipts3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import paidreceipts.details.PaidReceiptDetailsModel;

/**
 * The callbacks of the paid receipt requests: kind 0 takes an error, kind 1 the loaded receipt.
 */
public final class PaidReceiptErrorHandler extends Lambda implements Function1 {
    public final PaidReceiptPresenter presenter;
    public final int kind;

    public PaidReceiptErrorHandler(PaidReceiptPresenter presenter, int kind) {
        super(1);
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1:
                return this.presenter.onReceiptLoaded((PaidReceiptDetailsModel) value);
            // Any kind other than 1 lands here, so the value must be a Throwable.
            default:
                return this.presenter.onReceiptError((Throwable) value);
        }
    }
}
