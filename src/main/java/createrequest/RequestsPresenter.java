/*
 * Drives the create or edit request screen. It holds the current state code, the loaded
 * RequestForm and the attached files, and builds the streams that load the form. The constructor
 * reads the saved request and page ids from SharedPreferencesManager, and attachView copies them
 * onto the service's RequestFormParser. fetchRequests reads those values, so they are set only
 * once a view has been attached. RequestsCallback instances update form, state and attachedFiles
 * as results arrive.
 */
package createrequest;

import Y0.AppealView;
import Y0.BasePresenter;

import app.selratra.ru.selratra.domain.models.request.create_edit.RequestForm;

import mappers.AppealsStore;

import java.util.ArrayList;

import appeals2.CallbackDispatcher;

import repository.DetailsRequestMapper;
import repository.RequestFormParser;

import services.RequestsService;

import gateways.RequestFileGateway;

import app.prefs.SharedPreferencesManager;

public final class RequestsPresenter extends BasePresenter {
    /**
     * State 0 is only recorded; setState applies no visibility change for it.
     */
    public static final int INITIAL_STATE = 0;
    public final RequestFileGateway filesMapper;
    public final RequestsService repository;
    public final AppealsStore fileMapper;
    /**
     * Null until a load result is stored; attaching a file requires it to be set.
     */
    public RequestForm form;
    public int state;
    /**
     * One instance for the presenter's lifetime; callbacks clear and refill it in place.
     */
    public final ArrayList attachedFiles;
    /**
     * Both ids stay -1 when the stored value is missing or is not a valid long.
     */
    public long cachedPageId;
    public long cachedRequestId;

    public RequestsPresenter(RequestsService requestsUseCase, RequestFileGateway filesMapper, AppealsStore attachmentMapper, SharedPreferencesManager sharedPreferencesManager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestsUseCase, "requestsUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferencesManager, "sharedPreferencesManager");
        this.repository = requestsUseCase;
        this.filesMapper = filesMapper;
        this.fileMapper = attachmentMapper;
        String requestId = sharedPreferencesManager.getRequestId();
        long fallback = -1;
        // A stored "42" gives 42, while null or "abc" makes toLongOrNull yield null, so the
        // fallback -1 is used.
        Long parsedRequestId = requestId != null ? kotlin.text.StringsKt.toLongOrNull(requestId) : null;
        this.cachedRequestId = parsedRequestId != null ? parsedRequestId : fallback;
        String pageId = sharedPreferencesManager.getPageId();
        Long parsedPageId = pageId != null ? kotlin.text.StringsKt.toLongOrNull(pageId) : null;
        this.cachedPageId = parsedPageId != null ? parsedPageId : fallback;
        this.attachedFiles = new ArrayList();
    }

    public final void attachView(CreateRequestFragment createRequestFragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createRequestFragment, "view");
        super.attach(createRequestFragment);
        RequestsService requestsService = repository;
        RequestFormParser requestFormParser = requestsService.repository;
        // Pushed on every attach, overwriting the parser's lastTime and lastId; note that the page
        // id goes into lastTime.
        requestFormParser.lastTime = cachedPageId;
        requestFormParser.lastId = cachedRequestId;
    }

    public final void setState(int status) {
        CreateRequestFragment view;
        state = status;
        // Statuses 2 and 3 apply the same visibility value. Status 5 or any unlisted status is
        // stored but changes nothing on screen.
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

    /**
     * With a pageId it loads an existing request for editing, otherwise the form for action. Both
     * are built from the parser's lastId and lastTime, cached, then wrapped by the service.
     */
    public final io.reactivex.Single fetchRequests(Long pageId, String action) {
        io.reactivex.Single invoke;
        RequestsService requestsService = repository;
        if (pageId != null) {
            long longValue = pageId.longValue();
            RequestFormParser requestFormParser = requestsService.repository;
            io.reactivex.Single<okhttp3.ResponseBody> editFormRequest = requestFormParser.cache.getRequestForEdit(requestFormParser.lastId, requestFormParser.lastTime, longValue);
            DetailsRequestMapper detailsRequestMapper = new DetailsRequestMapper(requestFormParser, 2);
            // getClass() throws NullPointerException if the call returned null, before map is
            // used.
            editFormRequest.getClass();
            invoke = requestsService.createCachedStream(editFormRequest.map(new CallbackDispatcher(24, detailsRequestMapper)));
        } else {
            if (action == null) {
                // A null action falls back to the create path.
                action = "requests/create";
            }
            requestsService.getClass();
            // Only one leading slash is dropped, so "/requests/edit" becomes "requests/edit" and
            // "//x" becomes "/x".
            if (kotlin.text.StringsKt.startsWith(action, "/", false)) {
                action = kotlin.text.StringsKt.drop(action, 1);
            }
            RequestFormParser requestFormParser2 = requestsService.repository;
            requestFormParser2.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
            io.reactivex.Single<okhttp3.ResponseBody> fetchRequest = requestFormParser2.cache.getActionWithAccount(requestFormParser2.lastId, requestFormParser2.lastTime, action);
            DetailsRequestMapper detailsRequestMapper2 = new DetailsRequestMapper(requestFormParser2, 0);
            fetchRequest.getClass();
            invoke = requestsService.createCachedStream(fetchRequest.map(new CallbackDispatcher(23, detailsRequestMapper2)));
        }
        return requestsService.wrapStream(invoke);
    }

    @Override
    public final void attach(AppealView appealView) {
        // Any AppealView that is not a CreateRequestFragment fails here with ClassCastException.
        attachView((CreateRequestFragment) appealView);
    }
}
