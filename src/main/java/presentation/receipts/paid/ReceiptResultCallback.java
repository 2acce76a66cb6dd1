/*
 * Result handler for the paid receipts subscription. Kind 0 receives the mapped list and renders
 * either an empty state or a content state. Any other kind receives the error, renders the error
 * state and passes the throwable on to the presenter's base error handling.
 */
package presentation.receipts.paid;

import Y0.ContentState;
import Y0.EmptyState;
import Y0.ErrorState;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiptResultCallback extends Lambda implements Function1 {
    public final int kind;
    public final PaidReceiptsPresenter presenter;

    public ReceiptResultCallback(PaidReceiptsPresenter paidReceiptsPresenter, int i) {
        super(1);
        this.kind = i;
        this.presenter = paidReceiptsPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                boolean isEmpty = list.isEmpty();
                PaidReceiptsPresenter paidReceiptsPresenter = this.presenter;
                // An empty list renders EmptyState rather than a ContentState with no rows; in
                // either branch nothing is rendered when the presenter has no view attached.
                if (isEmpty) {
                    PaidReceiptsFragment paidReceiptsFragment = (PaidReceiptsFragment) paidReceiptsPresenter.getView();
                    if (paidReceiptsFragment != null) {
                        paidReceiptsFragment.render(EmptyState.INSTANCE);
                    }
                } else {
                    PaidReceiptsFragment paidReceiptsFragment2 = (PaidReceiptsFragment) paidReceiptsPresenter.getView();
                    if (paidReceiptsFragment2 != null) {
                        paidReceiptsFragment2.render(new ContentState(list));
                    }
                }
                return Unit.INSTANCE;
            // Any kind other than 0 takes the error path, and the presenter passes 1 for its error
            // consumer.
            default:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                PaidReceiptsPresenter paidReceiptsPresenter2 = this.presenter;
                PaidReceiptsFragment paidReceiptsFragment3 = (PaidReceiptsFragment) paidReceiptsPresenter2.getView();
                if (paidReceiptsFragment3 != null) {
                    paidReceiptsFragment3.render(ErrorState.INSTANCE);
                }
                // onBaseError runs even when no view is attached, after any error state has been
                // rendered.
                paidReceiptsPresenter2.onBaseError(th);
                return Unit.INSTANCE;
        }
    }
}
