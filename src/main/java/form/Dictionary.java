/*
 * Key and value pair in which only the value is null-checked at construction. Equality and hashing
 * use both fields.
 */
package form;

import kotlin.jvm.internal.Intrinsics;

public final class Dictionary {
    public final String key;
    public final String value;

    public Dictionary(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }

    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof Dictionary)) {
            return false;
        }
        Dictionary thatDictionary = (Dictionary) that;
        if (!Intrinsics.areEqual(this.key, thatDictionary.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, thatDictionary.value)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is key hash * 31 + value hash. For example, key "a" and value "b" give 97 * 31 + 98
     * = 3105.
     */
    public final int hashCode() {
        int hash = this.key.hashCode();
        return this.value.hashCode() + (hash * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Dictionary(key=");
        sb.append(this.key);
        sb.append(", value=");
        return A3.d_2.n(sb, this.value, ')');
    }
}
