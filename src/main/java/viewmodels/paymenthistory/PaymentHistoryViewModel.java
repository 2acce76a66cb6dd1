/*
 * Loads the payment history through the injected use case and passes the mapped result to two
 * TabsCallback handlers. loadPaymentHistory takes the API's payment-history Single, maps it with a
 * HouseMapper, lets the use case wrap it and apply its schedulers, maps it again through
 * userMapperViewModel's mapTabsToViewModels, and subscribes through the base class's
 * safeSubscribe.
 */
package viewmodels.paymenthistory;

import app.requests.details.DelegatingCallback;

import app.requests.details.MappingLambda;

import io.reactivex.Single;

import payment.history.UserMapperViewModel;

import Y0.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import mappers.HouseMapper;

import services.TypedRequestPresenter;

public final class PaymentHistoryViewModel extends BasePresenter {
    public final TypedRequestPresenter paymentHistoryUseCase;
    public final UserMapperViewModel userMapperViewModel;

    public PaymentHistoryViewModel(TypedRequestPresenter typedRequestPresenter, UserMapperViewModel userMapperViewModel) {
        Intrinsics.checkNotNullParameter(typedRequestPresenter, "paymentHistoryUseCase");
        Intrinsics.checkNotNullParameter(userMapperViewModel, "userMapperViewModel");
        this.paymentHistoryUseCase = typedRequestPresenter;
        this.userMapperViewModel = userMapperViewModel;
    }

    public final void loadPaymentHistory() {
        TypedRequestPresenter typedRequestPresenter = this.paymentHistoryUseCase;
        Single<Object> request = typedRequestPresenter.apiClient.api.getPaymentHistory();
        HouseMapper houseMapper = new HouseMapper(8);
        // getClass() throws if request is null, so a missing Single fails here before anything is
        // chained onto it.
        request.getClass();
        // The HouseMapper map is applied before wrapRequest and applySchedulers, so the use case
        // sees already mapped data.
        Single scheduled = typedRequestPresenter.applySchedulers(typedRequestPresenter.wrapRequest(request.map(houseMapper)));
        // Binds userMapperViewModel.mapTabsToViewModels, a List-to-List function according to its
        // descriptor, as the second mapping step.
        MappingLambda mappingLambda = new MappingLambda(1, this.userMapperViewModel, UserMapperViewModel.class, "mapTabsToViewModels", "mapTabsToViewModels(Ljava/util/List;)Ljava/util/List;", 2);
        DelegatingCallback delegatingCallback = new DelegatingCallback(6, mappingLambda);
        // Both TabsCallback handlers receive this view model and differ only in their int
        // argument.
        safeSubscribe(scheduled.map(delegatingCallback), new TabsCallback(this, 0), new TabsCallback(this, 1));
    }
}
