/*
 * One-argument callback whose caseId chooses how a payments load result updates the presenter and
 * its view: 0 and 1 handle the first-page result and error, 2 and 3 a next-page result and error,
 * and 4 and any other value a refresh result and error. The list cases check for an empty list to
 * decide between showing items and setting lastPageLoaded. The error cases clear the matching
 * progress indicator before passing the throwable to onBaseError. Every view access goes through
 * getView and is skipped when no view is attached, but page and lastPageLoaded are updated either
 * way.
 */
package payments;

import kotlin.Unit;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.selratra.ru.selratra.presentation.views.CompositeDelegateAdapter;
import app.selratra.ru.selratra.presentation.views.LinearInfiniteScrollListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PresenterCallback extends Lambda implements Function1 {
    public final int caseId;
    public final PaymentHistoryPresenter presenter;

    public PresenterCallback(PaymentHistoryPresenter presenter, int caseId) {
        super(1);
        this.caseId = caseId;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int cnstId = caseId;
        PaymentHistoryPresenter presenter = this.presenter;
        
        switch (cnstId) {
            case 0:
                List list = (List) obj;
                PaymentsView view2 = (PaymentsView) presenter.getView();
                if (view2 != null) {
                    view2.showProgress(false);
                }
                Intrinsics.checkNotNullExpressionValue(list, "it");
                if (!list.isEmpty()) {
                    PaymentsView view1 = (PaymentsView) presenter.getView();
                    if (view1 != null) {
                        view1.showPayments(list);
                    }
                    // The first page requested is 0, so the next load asks for page 1.
                    presenter.page = 1;
                } else {
                    PaymentsView paymentsView = (PaymentsView) presenter.getView();
                    if (paymentsView != null) {
                        paymentsView.showEmpty();
                    }
                    // An empty first page shows the empty state and stops next-page loading in
                    // PaymentTabLambda.
                    presenter.lastPageLoaded = true;
                }
                return Unit.INSTANCE;

            case 1:
                // Handles a failed first-page load: it hides the full progress indicator that
                // loadPayments showed, then calls onBaseError, leaving the paging state as it was.
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable, "it");
                PaymentsView paymentView = (PaymentsView) presenter.getView();
                if (paymentView != null) {
                    paymentView.showProgress(false);
                }
                presenter.onBaseError(throwable);
                return Unit.INSTANCE;

            case 2:
                List list3 = (List) obj;
                PaymentsView paymentsView2 = (PaymentsView) presenter.getView();
                if (paymentsView2 != null) {
                    paymentsView2.showLoadMoreProgress(false);
                }
                PaymentsView view5 = (PaymentsView) presenter.getView();
                if (view5 != null) {
                    LinearInfiniteScrollListener listener = view5.linearInfiniteScrollListener;
                    // The listener is a late-initialized property of the view, so reading it
                    // before it is set throws, and the throw null after the call is never reached.
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("linearInfiniteScrollListener");
                        throw null;
                    }
                    // This is set before the list is checked, so the listener gets this state
                    // whether or not the page held items.
                    listener.loadingState = 2;
                }
                Intrinsics.checkNotNullExpressionValue(list3, "it");
                if (!list3.isEmpty()) {
                    PaymentsView view = (PaymentsView) presenter.getView();
                    if (view != null) {
                        CompositeDelegateAdapter adapter = view.getAdapter2();
                        
                        ArrayList items = adapter.items;
                        int oldSize = items.size();
                        // The new items are appended in place to the adapter's existing list.
                        items.addAll(list3);
                        int newSize = items.size();
                        // Passes the added items as the count, e.g. 10 items plus 5 gives
                        // notifyItemRangeInserted(10, 5).
                        adapter.notifyItemRangeInserted(oldSize, newSize - oldSize);
                    }
                    // Advances only after a non-empty page, e.g. page 3 becomes 4. An empty page
                    // leaves page unchanged and sets lastPageLoaded instead.
                    presenter.page++;
                } else {
                    presenter.lastPageLoaded = true;
                }
                return Unit.INSTANCE;

            case 3:
                Throwable errorThrowable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(errorThrowable, "it");
                PaymentsView innerView = (PaymentsView) presenter.getView();
                if (innerView != null) {
                    innerView.showLoadMoreProgress(false);
                }
                PaymentsView paymentsListView = (PaymentsView) presenter.getView();
                if (paymentsListView != null) {
                    LinearInfiniteScrollListener localListener = paymentsListView.linearInfiniteScrollListener;
                    if (localListener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("linearInfiniteScrollListener");
                        throw null;
                    }
                    // Page is left unchanged here, so the next request from PaymentTabLambda asks
                    // for the same page again.
                    localListener.loadingState = 2;
                }
                presenter.onBaseError(errorThrowable);
                return Unit.INSTANCE;
                
            case 4:
                List list5 = (List) obj;
                PaymentsView paymentsView3 = (PaymentsView) presenter.getView();
                if (paymentsView3 != null) {
                    ((SwipeRefreshLayout) paymentsView3.findCachedView(2131297160)).setRefreshing(false);
                }
                PaymentsView view7 = (PaymentsView) presenter.getView();
                if (view7 != null) {
                    LinearInfiniteScrollListener paCallback = view7.linearInfiniteScrollListener;
                    if (paCallback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("linearInfiniteScrollListener");
                        throw null;
                    }
                    // Zeroing previousTotal and currentPage resets the scroll listener's counters,
                    // because the refreshed list starts again from its first page.
                    paCallback.previousTotal = 0;
                    paCallback.currentPage = 0;
                    paCallback.loadingState = 2;
                }
                Intrinsics.checkNotNullExpressionValue(list5, "it");
                if (!list5.isEmpty()) {
                    PaymentsView view = (PaymentsView) presenter.getView();
                    if (view != null) {
                        view.showPayments(list5);
                    }
                    // A non-empty refresh clears lastPageLoaded, so next-page loading picks up
                    // again from page 1 even if an earlier empty page had stopped it.
                    presenter.lastPageLoaded = false;
                    presenter.page = 1;
                } else {
                    PaymentsView paContentView = (PaymentsView) presenter.getView();
                    if (paContentView != null) {
                        paContentView.showEmpty();
                    }
                    presenter.lastPageLoaded = true;
                }
                return Unit.INSTANCE;
                
            default:
                // Refresh error: stops the refresh indicator but leaves page, lastPageLoaded and
                // the scroll listener unchanged.
                Throwable throwable4 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable4, "it");
                PaymentsView paContainerView = (PaymentsView) presenter.getView();
                if (paContainerView != null) {
                    ((SwipeRefreshLayout) paContainerView.findCachedView(2131297160)).setRefreshing(false);
                }
                presenter.onBaseError(throwable4);
                return Unit.INSTANCE;
        }
    }
}
