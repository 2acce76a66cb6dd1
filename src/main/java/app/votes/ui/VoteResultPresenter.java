/*
 * Loads vote results and drives the visible state of the results fragment. loadResults first shows
 * the requested state, then builds the request url from the method and maps the response with a
 * HouseMapper. It wraps that with the service's error handling and schedulers and subscribes
 * through safeSubscribe, using VoteResultCallback variants 1 for success and 2 for failure.
 * showState turns a state number into a visibility code for the attached fragment.
 */
package app.votes.ui;

import io.reactivex.Single;

import network.tls.UrlUtils;


import Y0.BasePresenter;

import app.selratra.ru.selratra.domain.models.votes.VoteApiModel;

import kotlin.jvm.internal.Intrinsics;

import mappers.HouseMapper;

import repository.RequestTimestamps;

import services.VoteService;
import services.FileService;

public final class VoteResultPresenter extends BasePresenter {
    public static final int NONE = 0;
    public final VoteService voteUseCase;
    /** Downloads the files linked from the results (VoteResultsCallback). */
    public final FileService service;

    public VoteResultPresenter(VoteService voteService, FileService fileService) {
        // Only the vote service is null-checked. The file service is stored as given.
        Intrinsics.checkNotNullParameter(voteService, "voteUseCase");
        this.voteUseCase = voteService;
        this.service = fileService;
    }

    /**
     * The state passed in is shown before the request starts. When the request finishes, the
     * callbacks replace it with state 6 on success or state 2 on failure.
     */
    public final void loadResults(int state, String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        showState(state);
        VoteService voteService = this.voteUseCase;
        RequestTimestamps repository = voteService.repository;
        String url = UrlUtils.buildUrl(method);
        Intrinsics.checkNotNullParameter(url, "url");
        Single<VoteApiModel.VoteResultResponse> request = repository.api.getVoteResult(url);
        HouseMapper mapper = new HouseMapper(21);
        // The mapper is applied to the raw response before error handling and schedulers wrap the
        // request.
        safeSubscribe(voteService.applySchedulers(voteService.applyErrorHandling(request.map(mapper))), new VoteResultCallback(this, 1), new VoteResultCallback(this, 2));
    }

    /**
     * States 1 to 7 map onto four visibility codes, with 2 and 3 sharing one, 4 and 5 another, and
     * 6 and 7 another. Any other value, including NONE, does nothing, and nothing happens when no
     * view is attached.
     */
    public final void showState(int state) {
        switch (state) {
            case 1:
                VoteResultsFragment view2 = (VoteResultsFragment) getView();
                if (view2 != null) {
                    VoteResultsFragment.updateVisibility(view2, 15);
                    return;
                }
                return;
            case 2:
                VoteResultsFragment view3 = (VoteResultsFragment) getView();
                if (view3 != null) {
                    VoteResultsFragment.updateVisibility(view3, 30);
                    return;
                }
                return;
            case 3:
                VoteResultsFragment view4 = (VoteResultsFragment) getView();
                if (view4 != null) {
                    VoteResultsFragment.updateVisibility(view4, 30);
                    return;
                }
                return;
            case 4:
                VoteResultsFragment view5 = (VoteResultsFragment) getView();
                if (view5 != null) {
                    VoteResultsFragment.updateVisibility(view5, 22);
                    return;
                }
                return;
            case 5:
                VoteResultsFragment view6 = (VoteResultsFragment) getView();
                if (view6 != null) {
                    VoteResultsFragment.updateVisibility(view6, 22);
                    return;
                }
                return;
            case 6:
                VoteResultsFragment view7 = (VoteResultsFragment) getView();
                if (view7 != null) {
                    VoteResultsFragment.updateVisibility(view7, 26);
                    return;
                }
                return;
            case 7:
                VoteResultsFragment view8 = (VoteResultsFragment) getView();
                if (view8 != null) {
                    VoteResultsFragment.updateVisibility(view8, 26);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
