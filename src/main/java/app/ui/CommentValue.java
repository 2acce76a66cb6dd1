/*
 * A serializable key/value pair with value equality: two instances are equal when both key and
 * value match, and a null key equals only another null key.
 */
package app.ui;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * value is checked non-null but key is not; hashCode treats a null key as 0.
 */
public final class CommentValue implements Serializable {
    public final String key;
    public final String value;

    public CommentValue(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CommentValue))
            return false;
        if (!Intrinsics.areEqual(this.key, ((CommentValue) other).key) ||
                !Intrinsics.areEqual(this.value, ((CommentValue) other).value))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals key hash * 31 + value hash. Example: key null and value "a" give 0 * 31 + 97 =
        // 97.
        return this.value.hashCode() + (this.key == null ? 0 : this.key.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CommentValue(key=");
        builder.append(this.key);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(')');
        return builder.toString();
    }
}
