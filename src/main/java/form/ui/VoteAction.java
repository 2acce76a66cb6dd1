/*
 * A Serializable value holding one VoteView. Two instances are equal when their VoteViews are
 * equal, and the hash is the VoteView's own, so equals and hashCode agree.
 */
package form.ui;

import app.selratra.ru.selratra.domain.models.votes.VoteView;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class VoteAction implements Serializable {
    public final VoteView voteView;

    public VoteAction(VoteView voteView) {
        // Null is rejected up front, so equals and hashCode never see a null VoteView.
        Intrinsics.checkNotNullParameter(voteView, "voteView");
        this.voteView = voteView;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoteAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.voteView, ((VoteAction) obj).voteView);
    }

    public final int hashCode() {
        return this.voteView.hashCode();
    }

    public final String toString() {
        return "Action(voteView=" + this.voteView + ")";
    }
}
