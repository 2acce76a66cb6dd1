package createrequest;

import Y0.AppealView;
import Y0.BasePresenter;

import app.selratra.ru.selratra.domain.models.request.create_edit.RequestForm;

import h1.AppealsStore;

import java.util.ArrayList;

import appeals2.CallbackDispatcher;

import repository.DetailsRequestMapper;
import repository.RequestFormParser;

import services.RequestsService;

import w4.RequestFileGateway;

import z0.SharedPreferencesManager;

public final class RequestsPresenter extends BasePresenter {
    /**
     * Status 0 is only recorded, and no visibility change is applied for it.
     */
    public static final int INITIAL_STATE = 0;
    public final RequestFileGateway filesMapper;
    public final RequestsService requestsUseCase;
    public final AppealsStore attachmentMapper;
    public RequestForm lastForm;
    public int progressState;
    public final ArrayList attachedFiles;
    public long cachedPageId;
    public long cachedRequestId;

    public RequestsPresenter(RequestsService requestsUseCase, RequestFileGateway filesMapper, AppealsStore attachmentMapper, SharedPreferencesManager sharedPreferencesManager) {
        l7.i_2.f(requestsUseCase, "requestsUseCase");
        l7.i_2.f(sharedPreferencesManager, "sharedPreferencesManager");
        this.requestsUseCase = requestsUseCase;
        this.filesMapper = filesMapper;
        this.attachmentMapper = attachmentMapper;
        String requestId = sharedPreferencesManager.getRequestId();
        long fallback = -1;
        // A stored id that is missing or not a number falls back to -1 instead of failing
        // construction.
        Long parsedRequestId = requestId != null ? A8.o_2.B0(requestId) : null;
        this.cachedRequestId = parsedRequestId != null ? parsedRequestId : fallback;
        String pageId = sharedPreferencesManager.getPageId();
        Long parsedPageId = pageId != null ? A8.o_2.B0(pageId) : null;
        this.cachedPageId = parsedPageId != null ? parsedPageId : fallback;
        this.attachedFiles = new ArrayList();
    }

    public final void attachView(CreateRequestFragment createRequestFragment) {
        l7.i_2.f(createRequestFragment, "view");
        super.attach(createRequestFragment);
        RequestsService requestsService = requestsUseCase;
        RequestFormParser requestFormParser = requestsService.formParser;
        // The cached ids are copied into the parser on every attach, so requests made after
        // reattaching use the values read at construction.
        requestFormParser.lastTime = cachedPageId;
        requestFormParser.lastId = cachedRequestId;
    }

    public final void showStatus(int status) {
        CreateRequestFragment view;
        progressState = status;
        // Status values 5 and above 6 are recorded but change no visibility; statuses 2 and 3
        // produce the same visibility.
        if (status != INITIAL_STATE && (view = (CreateRequestFragment) getView()) != null) {
            if (status == 1) {
                CreateRequestFragment.applyVisibility(view, 119);
            } else if (status == 2) {
                CreateRequestFragment.applyVisibility(view, 122);
            } else if (status == 3) {
                CreateRequestFragment.applyVisibility(view, 122);
            } else if (status == 4) {
                CreateRequestFragment.applyVisibility(view, 30);
            } else if (status == 6) {
                CreateRequestFragment.applyVisibility(view, 14);
            }
        }
    }

    public final O6.d_2 fetchRequests(Long pageId, String action) {
        O6.d_2 invoke;
        RequestsService requestsService = requestsUseCase;
        // A non-null pageId fetches the edit form for that page; otherwise a create form is
        // fetched for action.
        if (pageId != null) {
            long longValue = pageId.longValue();
            RequestFormParser requestFormParser = requestsService.formParser;
            C6.j_2<D8.N_2> editFormRequest = requestFormParser.cache.fetchEditForm(requestFormParser.lastId, requestFormParser.lastTime, longValue);
            DetailsRequestMapper detailsRequestMapper = new DetailsRequestMapper(requestFormParser, 2);
            editFormRequest.getClass();
            invoke = requestsService.prepareRequest(new O6.d_2(editFormRequest, new CallbackDispatcher(24, detailsRequestMapper), 1));
        } else {
            if (action == null) {
                // Without an action the default create endpoint is used.
                action = "requests/create";
            }
            requestsService.getClass();
            // A leading slash is removed from the action.
            if (A8.o_2.v0(action, "/", false)) {
                action = A8.o_2.q0(action);
            }
            RequestFormParser requestFormParser2 = requestsService.formParser;
            requestFormParser2.getClass();
            l7.i_2.f(action, "action");
            C6.j_2<D8.N_2> fetchRequest = requestFormParser2.cache.fetchCreateForm(requestFormParser2.lastId, requestFormParser2.lastTime, action);
            DetailsRequestMapper detailsRequestMapper2 = new DetailsRequestMapper(requestFormParser2, 0);
            fetchRequest.getClass();
            invoke = requestsService.prepareRequest(new O6.d_2(fetchRequest, new CallbackDispatcher(23, detailsRequestMapper2), 1));
        }
        // Both branches pass through prepareRequest and then finishRequest, so callers get the
        // same wrapping either way.
        return requestsService.finishRequest(invoke);
    }

    @Override
    public final void attach(AppealView appealView) {
        attachView((CreateRequestFragment) appealView);
    }
}
