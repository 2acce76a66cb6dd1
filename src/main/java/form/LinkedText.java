/*
 * Text with its attached links, an id and a replaceable theme. The text, id and theme are
 * null-checked at construction, but the link list is not. Equality and hashing cover all four
 * fields.
 */
package form;

import java.util.List;

import ru.selratra.sdk.uikit.thememanager.Theme;
import kotlin.jvm.internal.Intrinsics;

public final class LinkedText {
    /**
     * Declared as Object even though the constructor takes a List, so equals and hashCode use
     * whatever the stored list implements.
     */
    public final Object links;
    public final String id;
    public final String text;
    /**
     * Can be reassigned, yet it is part of equals and hashCode. Changing it while the object is
     * held in a hashed collection leaves it under its old hash.
     */
    public Theme theme;

    public LinkedText(String text, List list, String id, Theme theme) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.text = text;
        this.links = list;
        this.id = id;
        this.theme = theme;
    }

    public final boolean equals(Object that) {
        if (this != that) {
            if (that instanceof LinkedText) {
                LinkedText thatLinkedText = (LinkedText) that;
                // Compares text, links, id and theme in that order, stopping at the first
                // difference.
                if (Intrinsics.areEqual(this.text, thatLinkedText.text) && this.links.equals(thatLinkedText.links) && Intrinsics.areEqual(this.id, thatLinkedText.id) && Intrinsics.areEqual(this.theme, thatLinkedText.theme)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = this.text.hashCode();
        hash = (hash * 31) + this.links.hashCode();
        // The id is folded in by a helper with 31 before the theme hash is added.
        hash = g0.w_2.a(hash * 31, 31, this.id);
        return hash + this.theme.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Value(text=");
        sb.append(this.text);
        sb.append(", links=");
        sb.append(this.links);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", theme=");
        return g0.w_2.e(sb, this.theme, ')');
    }
}
