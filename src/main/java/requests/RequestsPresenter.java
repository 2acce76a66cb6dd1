/*
 * Loads the requests list from the service's cache, maps it to a presentation model and drives the
 * RequestsListFragment through numbered states. loadRequests sets state 1, then subscribes with
 * RequestsResultHandler kinds 0 and 1 for success and failure. Those handlers call setState again
 * and store lastBunch, which ContainerNavigator reads to preset a new request.
 */
package requests;

import Y0.BasePresenter;
import createrequest.ActionDispatcher;
import createrequest.ModelMapperFunction;
import kotlin.jvm.internal.Intrinsics;
import mappers.RequestMapper;
import models.KeyValue;
import services.RequestsService;

public final class RequestsPresenter extends BasePresenter {
    public final RequestMapper mapper;
    /**
     * Bunch from the most recent successful load, read when opening the create-request screen.
     */
    public KeyValue lastBunch;
    public final RequestsService requestsUseCase;
    /**
     * Last value passed to setState; RequestsResultHandler's fallback error branch reads it to
     * step back from 3, 5 or 7 to 2, 4 or 6.
     */
    public int state;

    public RequestsPresenter(RequestsService requestsService, RequestMapper bunchRequestsMapper) {
        super();
        Intrinsics.checkNotNullParameter(requestsService, "requestsUseCase");
        this.requestsUseCase = requestsService;
        this.mapper = bunchRequestsMapper;
    }

    public final void loadRequests() {
        setState(1);
        RequestsService requestsService = this.requestsUseCase;
        io.reactivex.Single source = requestsService.wrapStream(requestsService.createCachedStream(requestsService.repository.cache.getRequests()));
        ModelMapperFunction modelMapperFunction = new ModelMapperFunction(1, this.mapper, RequestMapper.class, "mapBunchRequestsToPresentationModels", "mapBunchRequestsToPresentationModels(Lapp/selratra/ru/selratra/domain/models/request/list/BunchRequests;)Lapp/selratra/ru/selratra/presentation/ui/fragments/appeals_and_request/requests/main/models/ScreenRequestPresentationModel;", 1);
        // Success goes to RequestsResultHandler kind 0 and failure to kind 1; both end by calling
        // setState.
        safeSubscribe(source.map(new ActionDispatcher(21, modelMapperFunction)), new RequestsResultHandler(this, 0), new RequestsResultHandler(this, 1));
    }

    public final void setState(int state) {
        // The state is stored even when there is no view or the state is 0, so later handlers
        // still see it; state 0 changes nothing on screen.
        this.state = state;
        if (state != 0) {
            RequestsListFragment requestsListFragment = (RequestsListFragment) getView();
            if (requestsListFragment != null) {
                // States 3, 5 and 7 show the same flags as 2, 4 and 6: 1 sets only the fourth
                // flag, 2 and 3 clear all four, 4 and 5 set the third, and 6 and 7 set the second;
                // any other value leaves the view as it is.
                switch (state) {
                    case 1:
                        requestsListFragment.setVisibleState(false, false, false, true);
                        return;
                    case 2:
                        requestsListFragment.setVisibleState(false, false, false, false);
                        return;
                    case 3:
                        requestsListFragment.setVisibleState(false, false, false, false);
                        return;
                    case 4:
                        requestsListFragment.setVisibleState(false, false, true, false);
                        return;
                    case 5:
                        requestsListFragment.setVisibleState(false, false, true, false);
                        return;
                    case 6:
                        requestsListFragment.setVisibleState(false, true, false, false);
                        return;
                    case 7:
                        requestsListFragment.setVisibleState(false, true, false, false);
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
