/*
 * Serializable arguments for the news details screen: the news item plus optional organization and
 * account ids. Equality and hashing cover all three fields, so two Args are equal only when the
 * item and both ids match.
 */
package n2;

import app.selratra.ru.selratra.domain.models.news.NewsItem;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Arg implements Serializable {
    public final NewsItem newsItem;
    public final Long orgId;
    public final Long accountId;

    public Arg(NewsItem newsItem, Long orgId, Long accountId) {
        // newsItem must be non-null and the Kotlin check throws otherwise; either id may be null.
        Intrinsics.checkNotNullParameter(newsItem, "newsItem");
        this.newsItem = newsItem;
        this.orgId = orgId;
        this.accountId = accountId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Arg)) {
            return false;
        }
        Arg arg = (Arg) obj;
        // areEqual is null-safe, so two null ids compare equal.
        if (!Intrinsics.areEqual(this.newsItem, arg.newsItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orgId, arg.orgId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountId, arg.accountId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the 31-multiplier pattern with 0 for a null id: ((hash(newsItem)*31 +
        // hash(orgId))*31 + hash(accountId)). This keeps hashCode consistent with equals.
        int hashCode = this.newsItem.hashCode() * 31;
        Long orgIdValue = this.orgId;
        int hashCode2 = (hashCode + (orgIdValue == null ? 0 : orgIdValue.hashCode())) * 31;
        Long accountIdValue = this.accountId;
        int accountHash = 0;
        if (accountIdValue != null) {
            accountHash = accountIdValue.hashCode();
        }
        return hashCode2 + accountHash;
    }

    public final String toString() {
        return "Arg(newsItem=" + this.newsItem + ", orgId=" + this.orgId + ", accountId=" + this.accountId + ")";
    }

    /** The organization id under the name the details screen reads. */
    public final Long getStartDate() {
        return this.orgId;
    }

    /** The account id under the name the details screen reads. */
    public final Long getEndDate() {
        return this.accountId;
    }
}
