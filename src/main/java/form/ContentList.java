/*
 * Value holder that pairs a non-null string id with a list of content items and bases equality and
 * hashing on both fields.
 */
package form;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ContentList {
    public final String id;
    public final ArrayList content;

    public ContentList(String id, ArrayList content) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.content = content;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContentList)) {
            return false;
        } else {
            ContentList other = (ContentList) o;
            // content is compared by calling equals on it directly, and the constructor checks
            // only id, so content must be non-null for equals to work.
            return Intrinsics.areEqual(this.id, other.id) && this.content.equals(other.content);
        }
    }

    @Override
    public final int hashCode() {
        // E.g. an id hashing to 2 with an empty ArrayList, whose hash is 1, gives 2 * 31 + 1 = 63.
        int i = this.id.hashCode() * 31;
        return this.content.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "Value(id=" + this.id + ", content=" + this.content + ")";
    }
}
