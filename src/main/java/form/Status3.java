/*
 * Status pair of a value and a code, both required to be non-null at construction. Equality,
 * hashing and the text form use both fields.
 */
package form;

import kotlin.jvm.internal.Intrinsics;

public final class Status3 {
    public final String code;
    public final String value;

    /**
     * The value comes first in the argument order and the code second. Passing them the other way
     * round stores them swapped.
     */
    public Status3(String value, String code) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(code, "code");
        this.value = value;
        this.code = code;
    }

    public final boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof Status3)) {
            return false;
        }
        Status3 that2 = (Status3) that;
        if (!Intrinsics.areEqual(this.value, that2.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, that2.code)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is value hash * 31 + code hash. For example, value "a" and code "b" give 97 * 31 +
     * 98 = 3105.
     */
    public final int hashCode() {
        int result = this.value.hashCode();
        result = (result * 31) + this.code.hashCode();
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Status(value=");
        sb.append(this.value);
        sb.append(", code=");
        return A3.d_2.n(sb, this.code, ')');
    }
}
