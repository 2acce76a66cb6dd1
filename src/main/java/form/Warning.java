/*
 * Warning message with required text and an optional code. Equality and hashing use both fields.
 */
package form;

import kotlin.jvm.internal.Intrinsics;

public final class Warning {
    public final String code;
    public final String text;

    public Warning(String text, String code) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.code = code;
    }

    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof Warning)) {
            return false;
        }
        Warning thatWarning = (Warning) that;
        if (!Intrinsics.areEqual(this.text, thatWarning.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, thatWarning.code)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = this.text.hashCode();
        // A null code counts as 0. For example, text "a" with no code hashes to 97 * 31 = 3007.
        int hash2 = this.code == null ? 0 : this.code.hashCode();
        return hash2 + (hash * 31);
    }

    /**
     * The text form shows the text first and the code second, in the same order that equals
     * compares them.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Warning(text=");
        sb.append(this.text);
        sb.append(", code=");
        return A3.d_2.n(sb, this.code, ')');
    }
}
