/*
 * Immutable title row made of a non-null id, title and Theme, compared and hashed over all three
 * fields.
 */
package form;

import ru.selratra.sdk.uikit.thememanager.Theme;

import common.Strings;

import kotlin.jvm.internal.Intrinsics;

public final class ThemedTitle {
    public final String id;
    public final String title;
    public final Theme theme;

    public ThemedTitle(String id, String title, Theme theme) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.id = id;
        this.title = title;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThemedTitle)) {
            return false;
        }
        ThemedTitle other = (ThemedTitle) o;
        // Fields are compared in the order id, title, theme, and the first mismatch ends the
        // check.
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.theme, other.theme);
    }

    @Override
    public final int hashCode() {
        // All three fields are null-checked at construction, so none needs a null guard here. The
        // theme hash is added without a further factor of 31.
        return this.theme.hashCode() + Strings.combineHash(this.id.hashCode() * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Value(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", theme=");
        builder.append(this.theme);
        builder.append(')');
        return builder.toString();
    }
}
