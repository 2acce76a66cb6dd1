/*
 * Serializable wrapper around one Theme. Equality and hash code depend only on that theme, and the
 * text form begins with Arg(theme=.
 */
package accounts;

import g0.w_2;

import java.io.Serializable;

import ru.selratra.sdk.uikit.thememanager.Theme;

public final class ThemeArg implements Serializable {
    public final Theme theme;

    public ThemeArg(Theme theme) {
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(obj instanceof ThemeArg)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.theme, ((ThemeArg) obj).theme);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on theme directly, so the wrapped theme must be non-null for hashing.
        return this.theme.hashCode();
    }

    @Override
    public final String toString() {
        return w_2.e(new StringBuilder("Arg(theme="), this.theme, ')');
    }
}
