/*
 * Immutable entry of title, status, cost and action, none checked for null, with equality, hashing
 * and a string form over all four in that order.
 */
package form;

import kotlin.jvm.internal.Intrinsics;

public final class ValueItem {
    public final String action;
    public final String cost;
    public final Status2 status;
    public final String title;

    /**
     * The status is the second argument, ahead of cost and action.
     */
    public ValueItem(String str, Status2 status2, String str2, String str3) {
        this.title = str;
        this.status = status2;
        this.cost = str2;
        this.action = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueItem)) {
            return false;
        }
        ValueItem valueItem = (ValueItem) obj;
        // Fields compare in the order the string form prints them; areEqual treats two nulls as
        // equal and uses Status2.equals for the status.
        if (!Intrinsics.areEqual((Object) this.title, (Object) valueItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.status, (Object) valueItem.status)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.cost, (Object) valueItem.cost)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.action, (Object) valueItem.action)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.title;
        int i = 0;
        // Title, cost and action add zero when null; the status hash comes from Status2.hashCode.
        int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + this.status.hashCode()) * 31;
        String str2 = this.cost;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.action;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Value(title=");
        sb.append(this.title);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", cost=");
        sb.append(this.cost);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(')');
        return sb.toString();
    }
}
