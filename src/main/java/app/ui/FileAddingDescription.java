/*
 * Holds a title, a description and a theme as a fixed value object: all three fields are final and
 * take part in equals and hashCode.
 */
package app.ui;

import common.Strings;

import kotlin.jvm.internal.Intrinsics;
import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

public final class FileAddingDescription {
    public final String description;
    public final Theme theme;
    public final String title;

    public FileAddingDescription(String title, String description, Theme theme, int mask) {
        // Bit 8 of mask swaps the passed theme for a new DefaultTheme, so mask 8 ignores the theme
        // argument entirely; without that bit the caller must pass a non-null theme, because
        // equals and hashCode call methods on it.
        theme = (mask & 8) != 0 ? new DefaultTheme() : theme;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FileAddingDescription) {
                FileAddingDescription fileAddingDescription = (FileAddingDescription) obj;
                if (Intrinsics.areEqual(this.title, fileAddingDescription.title) && Intrinsics.areEqual(this.description, fileAddingDescription.description) && this.theme.equals(fileAddingDescription.theme)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Title and description are required non-null, so their hashes are taken directly; the
        // theme hash is added after they are mixed.
        return this.theme.hashCode() + Strings.combineHash(this.title.hashCode() * 31, 961, this.description);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FileAddingDescription(title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", colorResId=null, theme=");
        return Strings.appendLast(sb, this.theme, ')');
    }
}
