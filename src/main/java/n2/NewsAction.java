/*
 * Serializable value wrapping an optional news id, with equality and hashing based only on that
 * id. A null id hashes to 0, and toString prints it as Action(newsId=...).
 */
package n2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class NewsAction implements Serializable {
    public final Long newsId;

    public NewsAction(Long newsId) {
        this.newsId = newsId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsAction)) {
            return false;
        }
        // areEqual treats two null ids as equal.
        if (!Intrinsics.areEqual(this.newsId, ((NewsAction) obj).newsId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Long newsIdValue = this.newsId;
        if (newsIdValue == null) {
            return 0;
        }
        return newsIdValue.hashCode();
    }

    public final String toString() {
        return "Action(newsId=" + this.newsId + ")";
    }
}
