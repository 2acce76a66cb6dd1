package services;

import app.base.BaseWrapper;

import calls.ApiCall;
import mapping.MappedCall;
import mappers.HouseMapper;
import runtime.NullChecks;
import data.TypedRequestDataHolder;
import repository.SessionRenewer;

/**
 * Fetches a typed request by id through the shared call pipeline.
 */
public final class TypedRequestPresenter extends BaseWrapper {
    public final TypedRequestDataHolder apiClient;

    public TypedRequestPresenter(SessionRenewer sessionRenewer, TypedRequestDataHolder typedRequestDataHolder) {
        super(sessionRenewer);
        this.apiClient = typedRequestDataHolder;
    }

    public final MappedCall requestTyped(int id, String type) {
        NullChecks.checkParameter(type, "type");
        // The API receives type first and id second, the reverse of this method's parameter order.
        ApiCall<Object> requestTyped = this.apiClient.api.requestTyped(type, id);
        HouseMapper mapper = new HouseMapper(9);
        requestTyped.getClass();
        // The call is prepared, then scheduled, like the other presenters.
        return scheduleCall(prepareCall(new MappedCall(requestTyped, mapper, 1)));
    }
}
