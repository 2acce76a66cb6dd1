/*
 * Presenter for the vote details screen. It reads a saved vote id and session id from preferences
 * once, at construction, and copies them into the vote service's request timestamps on every
 * attach. It loads a vote by id through the service's scheduler and wrapper layers. Results return
 * through VoteLoadHandler kinds 1 for success and 2 for failure, and showState maps numeric states
 * to visibility codes on the attached fragment.
 */
package app.vote.ui;

import app.selratra.ru.selratra.domain.models.votes.VoteApiModel;

import mappers.HouseMapper;

import Y0.BasePresenter;
import Y0.AppealView;


import app.prefs.SharedPreferencesManager;

import io.reactivex.Single;

import repository.RequestTimestamps;

import kotlin.jvm.internal.Intrinsics;

import services.VoteService;

import kotlin.text.StringsKt;

public final class VotePresenter extends BasePresenter {

    public static final int DEFAULT_ID = 0;

    public final VoteService voteUseCase;
    public final long savedVoteId;
    public final long savedVoteSessionId;

    public VotePresenter(VoteService voteUseCase, SharedPreferencesManager sharedPreferencesManager) {
        Intrinsics.checkNotNullParameter(voteUseCase, "voteUseCase");
        Intrinsics.checkNotNullParameter(sharedPreferencesManager, "sharedPreferencesManager");
        this.voteUseCase = voteUseCase;
        String savedVoteId = sharedPreferencesManager.getSavedVoteId();
        // Both saved ids default to -1 when absent or non-numeric. For example, "42" becomes 42
        // and "abc" becomes -1.
        long sessionId = -1;
        Long longOrNull = savedVoteId != null ? StringsKt.toLongOrNull(savedVoteId) : null;
        this.savedVoteId = longOrNull != null ? longOrNull.longValue() : -1L;
        String savedVoteSessionId = sharedPreferencesManager.getSavedVoteSessionId();
        if (savedVoteSessionId != null) {
            Long parsedSessionId = StringsKt.toLongOrNull(savedVoteSessionId);
            if (parsedSessionId != null) {
                sessionId = parsedSessionId.longValue();
            }
        }
        this.savedVoteSessionId = sessionId;
    }

    public final void attachView(VoteDetailsFragment view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attach(view);
        RequestTimestamps requestTimestamps = this.voteUseCase.requestTimestamps;
        // Stores the saved vote id in lastChecked and the saved session id in lastUpdated on the
        // service's shared RequestTimestamps.
        requestTimestamps.lastChecked = this.savedVoteId;
        requestTimestamps.lastUpdated = this.savedVoteSessionId;
    }

    @Override
    public final void attach(AppealView view) {
        // The base-type attach casts its argument, so any view that is not a VoteDetailsFragment
        // throws ClassCastException.
        attachView((VoteDetailsFragment) view);
    }

    public final void loadVote(int i, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Shows the requested state before the request starts; state 0 changes nothing.
        showState(i);
        VoteService voteService = this.voteUseCase;
        RequestTimestamps requestTimestamps = voteService.requestTimestamps;
        Single<VoteApiModel.VoteViewResponse> streamDetail = requestTimestamps.api.getVoteView(id);
        HouseMapper houseMapper = new HouseMapper(20);
        // The API response is mapped by HouseMapper, then given schedulers and wrapped by the
        // service, and finally subscribed. Success goes to handler kind 1 and failure to kind 2.
        safeSubscribe(voteService.wrapStream(voteService.withSchedulers(streamDetail.map(houseMapper))), new VoteLoadHandler(this, 1), new VoteLoadHandler(this, 2));
    }

    public final void showState(int i) {
        // State mapping: 0 does nothing, 1 gives 15, 2 gives 22, 3 gives 30, and both 4 and 5 give
        // 26. Any other value, or no attached view, does nothing.
        if (i == 0) {
            return;
        }
        VoteDetailsFragment voteDetailsFragment = (VoteDetailsFragment) getView();
        if (voteDetailsFragment == null) {
            return;
        }
        if (i == 1) {
            VoteDetailsFragment.updateVisibility(voteDetailsFragment, 15);
            return;
        }
        if (i == 2) {
            VoteDetailsFragment.updateVisibility(voteDetailsFragment, 22);
            return;
        }
        if (i == 3) {
            VoteDetailsFragment.updateVisibility(voteDetailsFragment, 30);
        } else if (i == 4) {
            VoteDetailsFragment.updateVisibility(voteDetailsFragment, 26);
        } else {
            if (i != 5) {
                return;
            }
            VoteDetailsFragment.updateVisibility(voteDetailsFragment, 26);
        }
    }
}
