/*
 * Status value with an optional code and a fixed size of 12.0. The size is not stored, yet it
 * appears in equality, hashing and the text form. Only the value is null-checked.
 */
package form;

import kotlin.jvm.internal.Intrinsics;

public final class SizedStatus {
    public final String code;
    public final String value;

    public SizedStatus(String value, String code) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.code = code;
    }

    public final boolean equals(Object that) {
        if (this != that) {
            if (that instanceof SizedStatus) {
                SizedStatus that2 = (SizedStatus) that;
                // The size check compares two constants and always holds, so only value and code
                // decide equality.
                if (Intrinsics.areEqual(this.value, that2.value) && Intrinsics.areEqual(this.code, that2.code) && Float.compare(12.0F, 12.0F) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = this.value.hashCode();
        // A null code counts as 0.
        int hash2 = this.code == null ? 0 : this.code.hashCode();
        // Every instance adds the same float bit pattern to its hash, so the result stays
        // consistent with equals.
        return Float.floatToIntBits(12.0F) + ((((hash * 31) + hash2) * 31));
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder("Status(value=");
        sb.append(this.value);
        sb.append(", code=");
        return sb.append(this.code).append(", size=12.0)").toString();
    }
}
