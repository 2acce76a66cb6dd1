/*
 * Immutable holder sent through Java serialization, so VoteView must be Serializable too. voteId
 * holds the action string, not an id.
 */
package app.votes.ui;

import app.selratra.ru.selratra.domain.models.votes.VoteView;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializable argument of the vote results screen: the vote it belongs to and the action of the
 * results button, which the results request (GET /2.0/{action}) is made with.
 */
public final class VoteLinkArgs implements Serializable {
    public final VoteView data;
    public final String voteId;

    public VoteLinkArgs(VoteView voteView, String action) {
        // Both arguments are rejected at construction when null, with the parameter name in the
        // exception.
        Intrinsics.checkNotNullParameter(voteView, "voteView");
        Intrinsics.checkNotNullParameter(action, "action");
        this.data = voteView;
        this.voteId = action;
    }
}
