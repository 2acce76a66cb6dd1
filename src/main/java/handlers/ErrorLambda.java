/*
 * Runs with a failed payment request. It casts target to ReceiptsPresenter, hides the loading
 * state when a view is attached, then passes the throwable to onBaseError.
 */
package handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import receipts2.ReceiptsPresenter;
import receipts2.ReceiptsView;

/**
 * Error callbacks by kind. Kind 26: the payments asked for to pay a receipt (ReceiptsPresenter
 * payForPayment) failed; the receipt screen leaves its loading state and the error goes through
 * the base handling.
 */
public final class ErrorLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public ErrorLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        ReceiptsPresenter presenter = (ReceiptsPresenter) this.target;
        ReceiptsView view = (ReceiptsView) presenter.getView();
        // getView may return null; then only hiding the loader is skipped, and the error is still
        // handed to the presenter.
        if (view != null) {
            view.showLoading(false);
        }
        presenter.onBaseError((Throwable) value);
        return Unit.INSTANCE;
    }
}
