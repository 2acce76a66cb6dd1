/*
 * Pairs a vote view with a method string as a Serializable value with equality over both fields.
 * Both values are null-checked at construction. hashCode is 31 times the vote view's hash plus the
 * method's hash, and toString prints "Arg(voteView=..., method=...)".
 */
package app.votes.ui;

import util.ViewInflater;

import app.selratra.ru.selratra.domain.models.votes.VoteView;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class VoteMethodArg implements Serializable {
    /**
     * Java serialization of this object also needs VoteView to be serializable.
     */
    public final VoteView voteView;
    public final String method;

    public VoteMethodArg(VoteView voteView, String str) {
        Intrinsics.checkNotNullParameter(voteView, "voteView");
        Intrinsics.checkNotNullParameter(str, "method");
        this.voteView = voteView;
        this.method = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoteMethodArg)) {
            return false;
        }
        VoteMethodArg voteMethodArg = (VoteMethodArg) obj;
        if (!Intrinsics.areEqual(this.voteView, voteMethodArg.voteView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.method, voteMethodArg.method)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This matches equals: two args equal in both fields always give the same hash.
        return this.method.hashCode() + (this.voteView.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Arg(voteView=");
        builder.append(this.voteView);
        builder.append(", method=");
        return ViewInflater.appendField(builder, this.method, ')');
    }
}
