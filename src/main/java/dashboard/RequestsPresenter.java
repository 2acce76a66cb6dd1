/*
 * Presenter that reads a stored start time and end time once, at construction, and writes them
 * into the repository held by the requests service each time a request-details view attaches.
 * Attaching goes through attach, which casts the view and then calls attachView.
 */
package dashboard;

import app.requests.details.RequestDetailsFragment;

import Y0.AppealView;
import Y0.BasePresenter;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import repository.RequestFormParser;

import app.prefs.SharedPreferencesManager;

import services.RequestsService;

public final class RequestsPresenter extends BasePresenter {
    public final RequestsService requestsUseCase;
    public long startTime = -1;
    public long endTime = -1;

    public RequestsPresenter(RequestsService requestsService, SharedPreferencesManager sharedPreferencesManager) {
        Intrinsics.checkNotNullParameter(requestsService, "requestsUseCase");
        Intrinsics.checkNotNullParameter(sharedPreferencesManager, "sharedPreferencesManager");
        this.requestsUseCase = requestsService;
        String startTimeStr = sharedPreferencesManager.getStartTime();
        Long parsedStartTime;
        // A missing or non-numeric stored value becomes -1, e.g. "abc" gives -1 and "1500" gives
        // 1500. The end time below follows the same rule.
        this.startTime = (startTimeStr == null || (parsedStartTime = StringsKt.toLongOrNull(startTimeStr)) == null) ? -1L : parsedStartTime;
        String endTimeStr = sharedPreferencesManager.getEndTime();
        Long parsedEndTime = endTimeStr != null ? StringsKt.toLongOrNull(endTimeStr) : null;
        this.endTime = parsedEndTime != null ? parsedEndTime : -1L;
    }

    @Override
    public final void attach(AppealView appealView) {
        // Any AppealView that is not a RequestDetailsFragment fails this cast with a
        // ClassCastException.
        attachView((RequestDetailsFragment) appealView);
    }

    public final void attachView(RequestDetailsFragment requestsFragment) {
        Intrinsics.checkNotNullParameter(requestsFragment, "view");
        super.attach(requestsFragment); // attach view to presenter
        RequestFormParser requestFormParser = requestsUseCase.repository;
        requestFormParser.lastTime = this.endTime;
        requestFormParser.lastId = this.startTime;
    }
}
