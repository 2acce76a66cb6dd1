/*
 * A Serializable argument bundle made of a VoteView plus method and title strings, all required to
 * be non-null. Equality, the hash and the text form are all built from these three fields.
 */
package form.ui;

import app.selratra.ru.selratra.domain.models.votes.VoteView;

import common.Strings;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import util.ViewInflater;

public final class VoteArgs implements Serializable {
    public final String method;
    public final String title;
    public final VoteView voteView;

    public VoteArgs(VoteView voteView, String method, String title) {
        Intrinsics.checkNotNullParameter(voteView, "voteView");
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(title, "title");
        this.voteView = voteView;
        this.method = method;
        this.title = title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoteArgs)) {
            return false;
        }
        VoteArgs voteArgs = (VoteArgs) obj;
        if (!Intrinsics.areEqual(this.voteView, voteArgs.voteView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.method, voteArgs.method)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, voteArgs.title);
    }

    public final int hashCode() {
        // Mixes the VoteView hash and the method through Strings.combineHashes, then adds the
        // title's hash. Objects equal under equals, which compares the same three fields,
        // therefore get equal hashes.
        return this.title.hashCode() + Strings.combineHashes(this.voteView.hashCode() * 31, 31, this.method);
    }

    public final String toString() {
        // Produces text such as Arg(voteView=..., method=..., title=...), with
        // ViewInflater.appendAndBuild given the title and the closing parenthesis.
        StringBuilder sb = new StringBuilder("Arg(voteView=");
        sb.append(this.voteView);
        sb.append(", method=");
        sb.append(this.method);
        sb.append(", title=");
        return ViewInflater.appendAndBuild(sb, this.title, ')');
    }
}
