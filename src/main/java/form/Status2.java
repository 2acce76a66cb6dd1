/*
 * Immutable pair of optional text and optional colour value, with null-safe equality, hashing and
 * a string form labelled Status.
 */
package form;

import kotlin.jvm.internal.Intrinsics;

public final class Status2 {
    public final Integer color;
    public final String text;

    /**
     * Neither argument is checked, so both fields may be null.
     */
    public Status2(String str, Integer num) {
        this.text = str;
        this.color = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Status2)) {
            return false;
        }
        Status2 status2 = (Status2) obj;
        if (!Intrinsics.areEqual((Object) this.text, (Object) status2.text)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.color, (Object) status2.color)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.text;
        int i = 0;
        // A null text or colour adds zero, so Status2(null, null) hashes to 0, which matches
        // equals, where two nulls are equal.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.color;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Status(text=");
        sb.append(this.text);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(')');
        return sb.toString();
    }
}
