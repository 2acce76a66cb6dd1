/*
 * No-argument callbacks that end a payment loading indicator on the presenter's current view: mode
 * 0 hides the full-screen progress, and any other mode stops the swipe-refresh spinner. Both do
 * nothing when the view is detached and return Unit, so they fit as the onFinished callback of
 * loadPayments.
 */
package payment.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RefreshStopAction extends Lambda implements Function0 {
    public final PaymentsPresenter presenter;
    public final int mode;

    /**
     * showPayment passes mode 0 when it loads the form itself.
     */
    public RefreshStopAction(PaymentsPresenter paymentsPresenter, int i) {
        super(0);
        this.mode = i;
        this.presenter = paymentsPresenter;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                PaymentFragment view = (PaymentFragment) this.presenter.getView();
                if (view != null) {
                    view.showProgress(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                PaymentFragment view;
                view = (PaymentFragment) this.presenter.getView();
                if (view != null) {
                    // The swipe-refresh layout is looked up by id on each call; it is the same
                    // view PaymentsResultHandler hides for the service-unavailable message.
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findCachedView(2131297151);
                    swipeRefreshLayout.setRefreshing(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
