/*
 * Value object for one list row: an id, a title, an optional description and icon resource, a
 * chevron flag, and a theme. The theme starts as a new DefaultTheme and, unlike the other fields,
 * can be reassigned. Equality, hashing and the text form cover all six fields.
 */
package form;

import kotlin.jvm.internal.Intrinsics;
import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

public final class ListItemValue {
    public final String description;
    public final boolean hasChevron;
    public final Integer iconResId;
    public final String id;
    public Theme theme;
    public final String title;

    /**
     * The id must be non-null, while title, description and icon are stored as given. The mask
     * carries flags for defaulted arguments; for example, mask 0x10 with hasChevron false still
     * stores true.
     */
    public ListItemValue(String id, String title, String str, Integer num, boolean hasChevron, int mask) {
        DefaultTheme defaultTheme = new DefaultTheme();
        Intrinsics.checkNotNullParameter(id, "id");
        // Bit 0x10 of the mask means the chevron argument was omitted and defaults to true
        boolean chevron = (mask & 0x10) != 0 ? true : hasChevron;
        this.id = id;
        this.title = title;
        this.description = str;
        this.iconResId = num;
        this.hasChevron = chevron;
        this.theme = defaultTheme;
    }

    /**
     * Theme is part of equality and of hashCode, so reassigning it changes both; an instance held
     * in a hash-based collection should not have its theme replaced.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ListItemValue)) {
                return false;
            }
            ListItemValue listItemValue = (ListItemValue) other;
            if (!Intrinsics.areEqual(this.id, listItemValue.id) || !Intrinsics.areEqual(this.title, listItemValue.title) || !Intrinsics.areEqual(this.description, listItemValue.description) || !Intrinsics.areEqual(this.iconResId, listItemValue.iconResId) || this.hasChevron != listItemValue.hasChevron || !Intrinsics.areEqual(this.theme, listItemValue.theme)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int g10 = g0.w_2.a(this.id.hashCode() * 31, 31, this.title);
        String str = this.description;
        int hashCode = (g10 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.iconResId;
        return this.theme.hashCode() + ((((hashCode + (num != null ? num.hashCode() : 0)) * 31) + (this.hasChevron ? 1 : 0)) * 31);
    }

    public String toString() {
        return "Value(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", iconResId=" + this.iconResId + ", hasChevron=" + this.hasChevron + ", theme=" + this.theme + ')';
    }
}
