/*
 * Serializable wrapper around one non-null VoteItem; equality and hash delegate entirely to that
 * item.
 */
package app.vote.ui;

import app.selratra.ru.selratra.domain.models.votes.VoteItem;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializing an instance also serializes the wrapped VoteItem, which must itself be serializable
 * or Java serialization throws.
 */
public final class VoteArg implements Serializable {
    public final VoteItem voteItem;

    public VoteArg(VoteItem voteItem) {
        Intrinsics.checkNotNullParameter(voteItem, "voteItem");
        this.voteItem = voteItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoteArg)) {
            return false;
        }
        return Intrinsics.areEqual(this.voteItem, ((VoteArg) obj).voteItem);
    }

    public final int hashCode() {
        return this.voteItem.hashCode();
    }

    public final String toString() {
        return "Arg(voteItem=" + this.voteItem + ")";
    }
}
