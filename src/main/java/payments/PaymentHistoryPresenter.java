/*
 * Presenter that loads payment history for one tab type and holds the paging state that the
 * next-page and refresh callbacks read and update. loadPayments fetches page 0 and maps the list
 * through UserMapperViewModel.mapPaymentsDateToViewModels. It then routes the result to
 * PresenterCallback cases 0 and 1, which set page and lastPageLoaded.
 */
package payments;

import app.requests.details.DelegatingCallback;
import app.requests.details.MappingLambda;

import payment.history.UserMapperViewModel;

import io.reactivex.Single;

import Y0.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import services.TypedRequestPresenter;

public final class PaymentHistoryPresenter extends BasePresenter {
    public final TypedRequestPresenter paymentHistoryUseCase;
    public final UserMapperViewModel userMapperViewModel;
    /**
     * Index of the next page to request. It is set to 1 after a non-empty first page and goes up
     * by one after each non-empty later page.
     */
    public int page;
    /**
     * Becomes true once an empty page arrives. While it is set, PaymentTabLambda requests no
     * further pages.
     */
    public boolean lastPageLoaded;

    public PaymentHistoryPresenter(TypedRequestPresenter paymentHistoryUseCase, UserMapperViewModel userMapperViewModel) {
        Intrinsics.checkNotNullParameter(paymentHistoryUseCase, "paymentHistoryUseCase");
        Intrinsics.checkNotNullParameter(userMapperViewModel, "userMapperViewModel");
        this.paymentHistoryUseCase = paymentHistoryUseCase;
        this.userMapperViewModel = userMapperViewModel;
    }

    public final void loadPayments(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        PaymentsView view = (PaymentsView) getView();
        if (view != null) {
            view.showProgress(true);
        }
        Single paidObservable = this.paymentHistoryUseCase.getPaymentHistory(0, type);
        UserMapperViewModel mapper = this.userMapperViewModel;
        
        safeSubscribe(
        	paidObservable.map(
        		new DelegatingCallback(8, 
        			new MappingLambda(1, mapper, UserMapperViewModel.class, "mapPaymentsDateToViewModels", "mapPaymentsDateToViewModels(Ljava/util/List;)Ljava/util/List;", 3))),
        	new PresenterCallback(this, 0),
        	new PresenterCallback(this, 1)
        	);
    }
}
