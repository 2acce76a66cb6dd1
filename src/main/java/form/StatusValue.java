/*
 * Immutable status with a required value, an optional code and a fixed size of 14.0 that appears
 * in equality, hashing and the string form.
 */
package form;

import kotlin.jvm.internal.Intrinsics;

public final class StatusValue {
    public final String code;
    public final String value;

    public StatusValue(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
        this.code = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusValue)) {
            return false;
        }
        StatusValue statusValue = (StatusValue) obj;
        // The size check compares the constant 14.0f with itself, so it always passes; equality
        // comes down to value and code.
        if (!Intrinsics.areEqual(this.value, statusValue.value) || !Intrinsics.areEqual(this.code, statusValue.code) || Float.compare(14.0f, 14.0f) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.value.hashCode() * 31;
        String str = this.code;
        // The size adds the same floatToIntBits(14.0f) to every hash, so it shifts hashes without
        // separating any instances.
        return Float.floatToIntBits(14.0f) + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Status(value=");
        sb.append(this.value);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", size=14.0)");
        return sb.toString();
    }
}
