/*
 * No-argument callback for VoteListFragment that asks its VotePresenter to load the next page.
 * Kind 0 loads with state 7 and any other kind with state 1. Either call does nothing while the
 * presenter's page has pagination turned off.
 */
package vote.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class VoteLoadAction extends Lambda implements Function0 {

    public final int kind;
    public final VoteListFragment owner;

    public VoteLoadAction(VoteListFragment voteListFragment, int i) {
        super(0);
        this.kind = i;
        this.owner = voteListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.getPresenter().loadPage(7);
                return Unit.INSTANCE;
            default:
                VoteListFragment voteListFragment = this.owner;
                VotePresenter presenter = voteListFragment.getPresenter();
                int i = VotePresenter.initialState;
                presenter.loadPage(1);
                return Unit.INSTANCE;
        }
    }
}
