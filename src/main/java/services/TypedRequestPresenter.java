/*
 * Loads payment history pages by type and id, and exposes BaseWrapper's two request steps under
 * further names.
 */
package services;

import app.base.BaseWrapper;

import io.reactivex.Single;
import mappers.HouseMapper;
import kotlin.jvm.internal.Intrinsics;
import repository.PaymentHistoryRepository;
import repository.SessionRenewer;

public final class TypedRequestPresenter extends BaseWrapper {
    public final PaymentHistoryRepository apiClient;

    public TypedRequestPresenter(SessionRenewer sessionRenewer, PaymentHistoryRepository typedRequestDataHolder) {
        super(sessionRenewer);
        this.apiClient = typedRequestDataHolder;
    }

    public final Single getPaymentHistory(int id, String type) {
        // A null type is rejected before any request is built.
        Intrinsics.checkNotNullParameter(type, "type");
        // The API takes type before id, the reverse of this method's parameters.
        Single<Object> requestTyped = this.apiClient.api.getPaymentHistoryPage(type, id);
        HouseMapper mapper = new HouseMapper(9);
        requestTyped.getClass();
        // The page is mapped with HouseMapper(9) and then goes through prepareCall
        // (createCachedStream) and scheduleCall (wrapStream), in that order.
        return scheduleCall(prepareCall(requestTyped.map(mapper)));
    }

    /**
     * createCachedStream and wrapStream under the names this class and PaymentHistoryViewModel
     * call them by.
     */
    public final Single prepareCall(Single request) {
        return createCachedStream(request);
    }

    public final Single scheduleCall(Single request) {
        return wrapStream(request);
    }

    /**
     * wrapRequest and applySchedulers do exactly what prepareCall and scheduleCall do.
     */
    public final Single wrapRequest(Single request) {
        return createCachedStream(request);
    }

    public final Single applySchedulers(Single request) {
        return wrapStream(request);
    }
}
