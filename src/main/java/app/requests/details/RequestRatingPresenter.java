/*
 * Presenter for a request-details screen that loads one request's details and submits a rating for
 * it. The constructor reads the period start and end from preferences once. attachView copies them
 * into the repository's lastTime and lastId fields, and submitRate later reads those fields back,
 * so the view must be attached before a rate is sent. Each operation first records a numeric state
 * through showState, which pushes a matching code to the attached fragment. It then hands an Rx
 * source to safeSubscribe along with its callbacks.
 */
package app.requests.details;

import kotlin.text.StringsKt;

import app.flavor.SwitchFunction;

import app.selratra.ru.selratra.domain.models.request.Rate;

import repository.RequestFormParser;

import kotlin.jvm.internal.Intrinsics;

import mappers.DetailsRequestMapper;

import Y0.AppealView;

import Y0.BasePresenter;

import app.prefs.SharedPreferencesManager;

import presentation.models.DetailsRequestPresentationModel;

import services.RequestsService;

public final class RequestRatingPresenter extends BasePresenter {
    /**
     * Matches the default value of state before any showState call; showState with 0 only stores
     * it.
     */
    public static final int STATE_NONE = 0;
    /**
     * Last value given to showState: 1 while details load and 6 while a rate is sent.
     */
    public int state;
    public final RequestsService requestsUseCase;
    public final DetailsRequestMapper detailsMapper;
    public DetailsRequestPresentationModel request;
    public long periodStart;
    public long periodEnd;

    public RequestRatingPresenter(RequestsService requestsUseCase, DetailsRequestMapper detailsMapper, SharedPreferencesManager sharedPreferencesManager) {
        Intrinsics.checkNotNullParameter(requestsUseCase, "requestsUseCase");
        Intrinsics.checkNotNullParameter(sharedPreferencesManager, "sharedPreferencesManager");
        this.requestsUseCase = requestsUseCase;
        this.detailsMapper = detailsMapper;
        String periodStart = sharedPreferencesManager.getPeriodStart();
        Long parsedStart;
        // Preferences hold the period as text, and a missing or non-numeric value becomes -1. For
        // example, "1500" gives 1500, while "abc" or null gives -1.
        if (periodStart != null && (parsedStart = StringsKt.toLongOrNull(periodStart)) != null) {
            this.periodStart = parsedStart;
        } else {
            this.periodStart = -1L;
        }
        String periodEnd = sharedPreferencesManager.getPeriodEnd();
        // Uses the same parsing as the start value, but starts from the default so that -1 stays
        // when the text is null or not a number.
        long parsedEnd = -1L;
        if (periodEnd != null) {
            Long value = StringsKt.toLongOrNull(periodEnd);
            if (value != null) {
                parsedEnd = value;
            }
        }
        this.periodEnd = parsedEnd;
    }

    /**
     * Shows state 1, then requests details by id and maps each emitted item to a presentation
     * model. The mapped result goes to onSuccess and any failure to onError, each wrapped in a
     * PresenterResultCallback.
     */
    public void loadDetails(long id, kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function1 onError) {
        showState(1);
        io.reactivex.Single detailsSource = this.requestsUseCase.getDetailsRequest(id);
        // Reference to detailsMapper.mapDetailsRequestToPresentationModel. The long string is that
        // method's JVM signature, taking a DetailsRequest and returning a
        // DetailsRequestPresentationModel.
        MappingLambda mapperReference = new MappingLambda(1, this.detailsMapper, DetailsRequestMapper.class, "mapDetailsRequestToPresentationModel",
                "mapDetailsRequestToPresentationModel(Lapp/selratra/ru/selratra/domain/models/request/view/DetailsRequest;)Lapp/selratra/ru/selratra/presentation/ui/fragments/appeals_and_request/requests/view/models/DetailsRequestPresentationModel;",
                0);
        safeSubscribe(detailsSource.map(new DelegatingCallback(2, mapperReference)), new PresenterResultCallback(this, onError, 0), new PresenterResultCallback(this, onSuccess, 1));
    }

    /**
     * Stores the state and, only if a view is attached, passes a code to
     * RequestDetailsFragment.applyLoadingState: 1 gives 23, 2 and 3 give 30, 4 and 5 give 26, and
     * 6 gives 10. Any other state is stored without a view call.
     */
    public void showState(int state) {
        this.state = state;
        switch (state) {
            case 1:
                RequestDetailsFragment requestDetailsFragment2 = (RequestDetailsFragment) getView();
                if (requestDetailsFragment2 != null) {
                    RequestDetailsFragment.applyLoadingState(requestDetailsFragment2, 23);
                    return;
                }
                return;
            case 2:
                RequestDetailsFragment requestDetailsFragment3 = (RequestDetailsFragment) getView();
                if (requestDetailsFragment3 != null) {
                    RequestDetailsFragment.applyLoadingState(requestDetailsFragment3, 30);
                    return;
                }
                return;
            case 3:
                RequestDetailsFragment requestDetailsFragment4 = (RequestDetailsFragment) getView();
                if (requestDetailsFragment4 != null) {
                    RequestDetailsFragment.applyLoadingState(requestDetailsFragment4, 30);
                    return;
                }
                return;
            case 4:
                RequestDetailsFragment requestDetailsFragment5 = (RequestDetailsFragment) getView();
                if (requestDetailsFragment5 != null) {
                    RequestDetailsFragment.applyLoadingState(requestDetailsFragment5, 26);
                    return;
                }
                return;
            case 5:
                RequestDetailsFragment requestDetailsFragment6 = (RequestDetailsFragment) getView();
                if (requestDetailsFragment6 != null) {
                    RequestDetailsFragment.applyLoadingState(requestDetailsFragment6, 26);
                    return;
                }
                return;
            case 6:
                RequestDetailsFragment requestDetailsFragment7 = (RequestDetailsFragment) getView();
                if (requestDetailsFragment7 != null) {
                    RequestDetailsFragment.applyLoadingState(requestDetailsFragment7, 10);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Attaches through the base class and then seeds the shared repository with this presenter's
     * period: the start goes into lastTime and the end into lastId. Both stay -1 when preferences
     * had no usable value.
     */
    public final void attachView(RequestDetailsFragment requestDetailsFragment) {
        Intrinsics.checkNotNullParameter(requestDetailsFragment, "view");
        super.attach(requestDetailsFragment);
        RequestFormParser requestFormParser = this.requestsUseCase.repository;
        requestFormParser.lastTime = this.periodStart;
        requestFormParser.lastId = this.periodEnd;
    }

    @Override
    public final void attach(AppealView view) {
        attachView((RequestDetailsFragment) view);
    }

    /**
     * Does nothing until request holds a model.
     */
    public void submitRate(int value, String comment) {
        if (this.request == null) {
            return;
        }
        // Shows state 6, then builds the rating call from the repository's lastId and lastTime,
        // the request id, and a Rate made from value and comment. The call passes through
        // createCachedFlow and wrapFlow and is subscribed with SwitchFunction and
        // ErrorHandlerLambda.
        showState(6);
        DetailsRequestPresentationModel detailsRequestPresentationModel = this.request;
        Intrinsics.checkNotNull(detailsRequestPresentationModel);
        long requestId = detailsRequestPresentationModel.id;
        RequestsService requestsService = this.requestsUseCase;
        RequestFormParser requestFormParser = requestsService.repository;
        safeSubscribe(requestsService.wrapFlow(requestsService.createCachedFlow(requestFormParser.cache.rateRequest(requestFormParser.lastId, requestFormParser.lastTime, requestId, new Rate(value, comment)))), new SwitchFunction(2, this, false), new ErrorHandlerLambda(this, 3));
    }
}
