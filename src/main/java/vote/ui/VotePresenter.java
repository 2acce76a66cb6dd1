/*
 * Presenter for the vote list that pages through votes and pushes them into VoteListFragment.
 * loadPage closes pagination, sets a state, requests one page at the page's offset and limit, and
 * subscribes VoteResultHandler kinds 0 and 1 for items and errors. handleItems then records the
 * state, reopens pagination only after a full page, and appends or replaces the fragment's adapter
 * items. setState maps each state to a visibility code for the fragment. The page object and the
 * state field are shared with VoteResultHandler.
 */
package vote.ui;

import Y0.BasePresenter;

import io.reactivex.Single;


import app.docs.MultiTypeAdapter;

import app.selratra.ru.selratra.domain.models.votes.Page;
import app.selratra.ru.selratra.domain.models.votes.VoteApiModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import services.VoteService;

import mappers.HouseMapper;

public final class VotePresenter extends BasePresenter {
    public final Page page;
    /**
     * Holds the last value given to setState. VoteResultHandler's fallback error path reads it to
     * pick a recovery state.
     */
    public int state;
    public final VoteService voteUseCase;
    public static final int initialState = 0;

    public VotePresenter(VoteService voteUseCase) {
        super();
        Intrinsics.checkNotNullParameter(voteUseCase, "voteUseCase");
        this.voteUseCase = voteUseCase;
        this.page = new Page();
    }

    public static final void handleItems(VotePresenter votePresenter, List list) {
        Page page = votePresenter.page;
        // State 4 is set for an empty page and 6 otherwise, before the adapter is touched.
        votePresenter.setState(list.isEmpty() ? 4 : 6);
        // A page at least as long as the limit suggests more data, so pagination reopens and the
        // page advances. A shorter page leaves pagination closed, making later loadPage calls
        // no-ops.
        if (list.size() >= page.getLimit()) {
            page.setPaginationAvailable(true);
            page.increment();
        }
        VoteListFragment voteListFragment = (VoteListFragment) votePresenter.getView();
        if (voteListFragment != null) {
            MultiTypeAdapter multiTypeAdapter = voteListFragment.voteAdapter;
            boolean z = voteListFragment.isLoading;
            List<Object> list2 = multiTypeAdapter.items;
            if (!list.isEmpty()) {
                // While the fragment is loading, the new page replaces the list. Otherwise it is
                // appended and only the inserted range is announced: for example, 20 existing
                // items plus 10 new ones notify range 20, count 10.
                if (z) {
                    list2.clear();
                    list2.addAll(list);
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    int size = list2.size();
                    list2.addAll(list);
                    int size2 = list.size();
                    multiTypeAdapter.notifyItemRangeInserted(size, size2);
                }
            }
            // The flag is reset whether or not items arrived. With no view attached, neither the
            // adapter nor this flag changes.
            voteListFragment.isLoading = false;
        }
    }

    public final void loadPage(int i) {
        Page page = this.page;
        if (page.isPaginationAvailable()) {
            // Closing pagination first means a second call before the result arrives returns at
            // once instead of issuing a duplicate request.
            page.setPaginationAvailable(false);
            setState(i);
            int offset = page.getOffset();
            int limit = page.getLimit();
            Single<VoteApiModel.VoteListResponse> votes = this.voteUseCase.repository.api.getVotingList(offset, limit);
            HouseMapper houseMapper = new HouseMapper(19);
            votes.getClass();
            safeSubscribe(this.voteUseCase.observeOnMain(this.voteUseCase.subscribeOnIo(votes.map(houseMapper))), new VoteResultHandler(this, 0), new VoteResultHandler(this, 1));
        }
    }

    /**
     * Only states 1 through 7 update the view. Any other value, including initialState 0, is just
     * stored.
     */
    public final void setState(int i) {
        this.state = i;
        if (i == 3) {
            VoteListFragment voteListFragment = (VoteListFragment) getView();
            if (voteListFragment != null) {
                VoteListFragment.updateViewVisibility(voteListFragment, 30);
                return;
            }
            return;
        }
        if (i == 4) {
            VoteListFragment voteListFragment2 = (VoteListFragment) getView();
            if (voteListFragment2 != null) {
                VoteListFragment.updateViewVisibility(voteListFragment2, 22);
                return;
            }
            return;
        }
        if (i == 5) {
            VoteListFragment voteListFragment3 = (VoteListFragment) getView();
            if (voteListFragment3 != null) {
                VoteListFragment.updateViewVisibility(voteListFragment3, 22);
                return;
            }
            return;
        }
        if (i == 6) {
            VoteListFragment voteListFragment4 = (VoteListFragment) getView();
            if (voteListFragment4 != null) {
                VoteListFragment.updateViewVisibility(voteListFragment4, 26);
                return;
            }
            return;
        }
        if (i == 7) {
            VoteListFragment voteListFragment5 = (VoteListFragment) getView();
            if (voteListFragment5 != null) {
                VoteListFragment.updateViewVisibility(voteListFragment5, 26);
                return;
            }
            return;
        }
        if (i == 2) {
            VoteListFragment voteListFragment6 = (VoteListFragment) getView();
            if (voteListFragment6 != null) {
                VoteListFragment.updateViewVisibility(voteListFragment6, 30);
                return;
            }
            return;
        }
        if (i == 1) {
            VoteListFragment voteListFragment7 = (VoteListFragment) getView();
            if (voteListFragment7 != null) {
                VoteListFragment.updateViewVisibility(voteListFragment7, 15);
            }
        }
    }
}
