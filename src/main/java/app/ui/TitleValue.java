/*
 * An immutable wrapper of a non-null title, with equality on the title alone. The hash is the
 * title's own string hash, so TitleValue("a") hashes to 97.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TitleValue {
    public final String title;

    public TitleValue(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TitleValue))
            return false;
        return Intrinsics.areEqual(this.title,
                ((TitleValue) other).title);
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Value(title=");
        builder.append(this.title);
        builder.append(')');
        return builder.toString();
    }
}
