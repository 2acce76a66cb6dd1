/*
 * Pairs a content list with a theme that can be replaced later. Only the theme is null-checked at
 * construction. Equality requires the lists to match element by element and the themes to be
 * equal, and hashing follows the same two fields.
 */
package form;

import java.util.ArrayList;

import ru.selratra.sdk.uikit.thememanager.Theme;
import kotlin.jvm.internal.Intrinsics;

public final class ThemedContent {
    public final ArrayList content;
    /**
     * Replaceable, yet part of equals and hashCode. Reassign it only while the object is not held
     * as a key in a hashed collection.
     */
    public Theme theme;

    public ThemedContent(ArrayList content, Theme theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.content = content;
        this.theme = theme;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ThemedContent) {
                ThemedContent that = (ThemedContent) o;
                if (this.content.equals(that.content) && Intrinsics.areEqual(this.theme, that.theme)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is content hash * 31 + theme hash, matching the two fields that equals
        // compares.
        int result = this.content.hashCode();
        result = (result * 31) + this.theme.hashCode();
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Value(content=");
        sb.append(this.content);
        sb.append(", theme=");
        return g0.w_2.e(sb, this.theme, ')');
    }
}
