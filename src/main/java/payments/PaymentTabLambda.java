/*
 * No-argument callback tied to a payments view, whose action is chosen by caseId: 0 loads the next
 * page, 1 reloads from the first page, and any other value reads the tab model from the fragment
 * arguments. Cases 0 and 1 act only when the view has a tab model with a non-null key, and that
 * key is passed as the history type.
 */
package payments;

import app.requests.details.DelegatingCallback;
import app.requests.details.MappingLambda;

import payment.history.UserMapperViewModel;

import io.reactivex.Single;

import kotlin.Unit;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import payment.TabViewModel;

public final class PaymentTabLambda extends Lambda implements Function0 {
    public final int caseId;
    public final PaymentsView owner;

    public PaymentTabLambda(PaymentsView owner, int caseId) {
        super(0);
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                PaymentsView paymentsViewFragment = this.owner;
                TabViewModel tabViewModel = paymentsViewFragment.getPaymentData();
                if (tabViewModel != null) {
                    String tabKey = tabViewModel.key;
                    if (tabKey != null) {
                        PaymentHistoryPresenter paymentHistoryPresenter = (PaymentHistoryPresenter) paymentsViewFragment.getPresenter();
                        // After an empty page has set lastPageLoaded, this case sends no further
                        // requests until PresenterCallback case 4 sets the flag back to false.
                        if (!paymentHistoryPresenter.lastPageLoaded) {
                            PaymentsView view = (PaymentsView) paymentHistoryPresenter.getView();
                            if (view != null) {
                                view.showLoadMoreProgress(true);
                            }
                            // Requests the page number stored on the presenter, e.g. page 2 after
                            // the first page and one more page have loaded. Cases 2 and 3 of
                            // PresenterCallback then update page or the view.
                            Single paymentObservable = paymentHistoryPresenter.paymentHistoryUseCase.getPaymentHistory(paymentHistoryPresenter.page, tabKey);
                            UserMapperViewModel mapFunction = paymentHistoryPresenter.userMapperViewModel;

                            PresenterCallback successCallback = new PresenterCallback(paymentHistoryPresenter, 2);
                            PresenterCallback errorCallback = new PresenterCallback(paymentHistoryPresenter, 3);
                            paymentHistoryPresenter.safeSubscribe(
                            	paymentObservable.map(new DelegatingCallback(9, new MappingLambda(1, mapFunction, UserMapperViewModel.class, "mapPaymentsDateToViewModels", "mapPaymentsDateToViewModels(Ljava/util/List;)Ljava/util/List;", 4))),
                            	successCallback, errorCallback);
                        }
                    }
                }
                return Unit.INSTANCE;
                
            case 1:
                PaymentsView paymentsViewFragment2 = this.owner;
                TabViewModel tabViewModel2 = paymentsViewFragment2.getPaymentData();
                if (tabViewModel2 != null) {
                    String tabKey2 = tabViewModel2.key;
                    if (tabKey2 != null) {
                        PaymentHistoryPresenter paymentHistoryPresenter2 = (PaymentHistoryPresenter) paymentsViewFragment2.getPresenter();
                        // Starts again from page 0 through the presenter's own loader, whose
                        // callbacks set page to 1 or mark the last page.
                        paymentHistoryPresenter2.loadPayments(tabKey2);
                    }
                }
                return Unit.INSTANCE;

            default:
                // Returns the TabViewModel stored under "TAB", or null when the fragment has no
                // arguments.
                Bundle bundle = this.owner.getArguments();
                if (bundle != null) {
                    return (TabViewModel) bundle.getParcelable("TAB");
                }
                return null;
        }
    }
}
