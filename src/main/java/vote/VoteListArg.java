/*
 * Immutable serializable argument with one flag, set once in the constructor.
 */
package vote;

import java.io.Serializable;

/**
 * Argument of the vote list opened from the "Other" tab: whether the account may be chosen there.
 */
public final class VoteListArg implements Serializable {
    public final boolean canChoosingAccount;

    public VoteListArg(boolean canChoosingAccount) {
        this.canChoosingAccount = canChoosingAccount;
    }
}
