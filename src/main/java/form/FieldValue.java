/*
 * Immutable form-field entry made of a non-null key and value plus a required flag, compared and
 * hashed over all three fields.
 */
package form;

import common.Strings;

import kotlin.jvm.internal.Intrinsics;

public final class FieldValue {
    public final String key;
    public final String value;
    public final boolean required;

    public FieldValue(String key, String value, boolean required) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
        this.required = required;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once; otherwise the type and all three fields must match.
        if (this != o) {
            if (!(o instanceof FieldValue)) {
                return false;
            }
            FieldValue other = (FieldValue) o;
            return this.key.equals(other.key) && this.value.equals(other.value) && this.required == other.required;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The required flag adds 1 or 0 after the combined hash, so two entries that differ only
        // in that flag differ by exactly one in hash.
        return Strings.combineHash(this.key.hashCode() * 31, 29791, this.value) + (this.required ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FieldValue(key=");
        builder.append(this.key);
        builder.append(", value=");
        builder.append(this.value);
        // hint and description are always printed as null; this class stores neither.
        builder.append(", hint=");
        builder.append("null");
        builder.append(", description=");
        builder.append("null");
        builder.append(", require=");
        builder.append(this.required);
        builder.append(')');
        return builder.toString();
    }
}
