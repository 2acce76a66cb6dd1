/*
 * One-argument result callback for VotePresenter, selected by kind. Kinds 0 and 2 pass a received
 * item list to VotePresenter.handleItems. Kind 1 and the remaining kinds handle a Throwable by
 * setting a state and passing the error to onBaseError.
 */
package vote.ui;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class VoteResultHandler extends Lambda implements Function1 {

    public final int kind;
    public final VotePresenter owner;

    public VoteResultHandler(VotePresenter votePresenter, int i) {
        super(1);
        this.kind = i;
        this.owner = votePresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List<? extends Object> items = (List) obj;
                Intrinsics.checkNotNullParameter(items, "items");
                VotePresenter votePresenter = this.owner;
                VotePresenter.handleItems(votePresenter, items);
                return Unit.INSTANCE;
            case 1:
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                VotePresenter votePresenter2 = this.owner;
                // State 2 plus reopened pagination lets a later loadPage retry the same page,
                // since the offset was not advanced.
                votePresenter2.setState(2);
                votePresenter2.page.setPaginationAvailable(true);
                votePresenter2.onBaseError(it);
                return Unit.INSTANCE;
            case 2:
                List<? extends Object> items2 = (List) obj;
                Intrinsics.checkNotNullParameter(items2, "items");
                VotePresenter votePresenter3 = this.owner;
                VotePresenter.handleItems(votePresenter3, items2);
                return Unit.INSTANCE;
            default:
                Throwable it2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                VotePresenter votePresenter4 = this.owner;
                // Maps the current state to a fallback: 3 gives 2, 5 gives 4, 7 gives 6, and
                // anything else gives initialState 0. Unlike kind 1, this path leaves pagination
                // as it was.
                int i = votePresenter4.state;
                int i2;
                if (i != 3) {
                    if (i != 5) {
                        if (i != 7) {
                            i2 = VotePresenter.initialState;
                        } else {
                            i2 = 6;
                        }
                    } else {
                        i2 = 4;
                    }
                } else {
                    i2 = 2;
                }
                votePresenter4.setState(i2);
                votePresenter4.onBaseError(it2);
                return Unit.INSTANCE;
        }
    }
}
