/*
 * Groups an id, an optional title and an image list under a theme, with value equality and hashing
 * over all four fields. The list is compared with ArrayList.equals, so two sections match only
 * when their lists hold equal elements in the same order. Adding to a stored list also changes the
 * section's hash.
 */
package form;

import java.util.ArrayList;

public final class Section {
    public final String id;
    public final String title;
    public final ArrayList images;
    public ru.selratra.sdk.uikit.thememanager.Theme theme;

    public Section(String id, String title, ArrayList images, ru.selratra.sdk.uikit.thememanager.Theme theme) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theme, "theme");
        this.id = id;
        this.title = title;
        this.images = images;
        this.theme = theme;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Section)) {
            return false;
        }
        Section section = (Section) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, section.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, section.title) && this.images.equals(section.images) && kotlin.jvm.internal.Intrinsics.areEqual(this.theme, section.theme);
    }

    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        String title = this.title;
        // The hash takes id, then title (0 when null), then the list hash, then theme, multiplying
        // the running total by 31 between fields.
        return this.theme.hashCode() + ((this.images.hashCode() + ((hashCode + (title == null ? 0 : title.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Value(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", images=");
        builder.append(this.images);
        builder.append(", theme=");
        builder.append(this.theme);
        builder.append(')');
        return builder.toString();
    }
}
