/*
 * Zero-argument callback that ends a loading state on the presenter's current view. Kind 0 hides
 * the loading indicator. Any other kind stops the swipe refresh and re-enables the button that the
 * details callback labels with the pay text.
 */
package receipts2;

import kotlin.Unit;

import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReceiptRefreshLambda extends Lambda implements Function0 {
    public final int kind;
    public final ReceiptsPresenter presenter;

    public ReceiptRefreshLambda(ReceiptsPresenter receiptsPresenter, int kind) {
        super(0);
        this.kind = kind;
        this.presenter = receiptsPresenter;
    }

    @Override
    public final Object invoke() {
        ReceiptsPresenter receiptsPresenter = this.presenter;
        switch (this.kind) {
            case 0:
                // Both branches do nothing when the view is detached, and still return Unit.
                ReceiptsView receiptsView = (ReceiptsView) receiptsPresenter.getView();
                if (receiptsView != null) {
                    receiptsView.showLoading(false);
                }
                return Unit.INSTANCE;
            default:
                ReceiptsView receiptsView2 = (ReceiptsView) receiptsPresenter.getView();
                if (receiptsView2 != null) {
                    ((SwipeRefreshLayout) receiptsView2.findCachedViewById(2131296664)).setRefreshing(false);
                    ((AppCompatButton) receiptsView2.findCachedViewById(2131296665)).setEnabled(true);
                }
                return Unit.INSTANCE;
        }
    }
}
