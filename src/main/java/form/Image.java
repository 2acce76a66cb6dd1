/*
 * Describes a selectable image entry: a required title and id, an optional description, url and
 * icon resource id, a selection flag and a reassignable theme. equals compares every field,
 * including isSelected and theme, and treats the optional fields null-safely. Because of that,
 * toggling the selection or changing the theme changes both equality and the hash.
 */
package form;

public final class Image {
    public final String title;
    public final String description;
    public final String url;
    public final Integer iconResId;
    public final String id;
    public boolean isSelected;
    public ru.selratra.sdk.uikit.thememanager.Theme theme;

    public Image(String title, String description, String url, Integer iconResId, String id, ru.selratra.sdk.uikit.thememanager.Theme theme, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theme, "theme");
        this.title = title;
        this.description = description;
        this.url = url;
        this.iconResId = iconResId;
        this.id = id;
        // Selection always starts false whatever the constructor receives; callers change it by
        // assigning the public field.
        this.isSelected = false;
        this.theme = theme;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Image)) {
            return false;
        }
        Image image = (Image) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.title, image.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.description, image.description) && kotlin.jvm.internal.Intrinsics.areEqual(this.url, image.url) && kotlin.jvm.internal.Intrinsics.areEqual(this.iconResId, image.iconResId) && kotlin.jvm.internal.Intrinsics.areEqual(this.id, image.id) && this.isSelected == image.isSelected && kotlin.jvm.internal.Intrinsics.areEqual(this.theme, image.theme);
    }

    public final int hashCode() {
        int hashCode = this.title.hashCode() * 31;
        String description = this.description;
        // A null description adds 0. Each step multiplies the running total by 31 before adding
        // the next field, in the order title, description, url, icon id, id.
        int descriptionHash = (hashCode + (description == null ? 0 : description.hashCode())) * 31;
        String url = this.url;
        int urlHash = (descriptionHash + (url == null ? 0 : url.hashCode())) * 31;
        Integer iconResId = this.iconResId;
        // 140 and 80 are the fixed width and height
        int sizeHash = (((this.id.hashCode() + ((urlHash + (iconResId != null ? iconResId.hashCode() : 0)) * 31)) * 31 + 140) * 31 + 80) * 31;
        // isSelected adds 1 before the final multiply by 31, so a selected image hashes exactly 31
        // higher than an otherwise equal unselected one.
        return this.theme.hashCode() + ((sizeHash + (this.isSelected ? 1 : 0)) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Image(title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", iconResId=");
        builder.append(this.iconResId);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", width=");
        builder.append(140);
        builder.append(", height=");
        builder.append(80);
        builder.append(", isSelected=");
        builder.append(this.isSelected);
        builder.append(", theme=");
        builder.append(this.theme);
        builder.append(')');
        return builder.toString();
    }
}
