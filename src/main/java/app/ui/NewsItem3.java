/*
 * A serializable news entry holding text fields, three mutable flags, an id, and an optional
 * organisation id and theme. equals and hashCode cover every field, flags included, and toString
 * prints an address label with no value after it.
 */
package app.ui;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import ru.selratra.sdk.uikit.thememanager.Theme;

public final class NewsItem3 implements Serializable {
    public final String title;
    public final String description;
    public final String date;
    /**
     * These three flags are mutable yet feed equals and hashCode, so changing one while the item
     * is a map key or a hash-set member changes its hash, and lookups will miss it.
     */
    public boolean isNew;
    public boolean isChecked;
    public boolean isCheckedAvailable;
    public final String itemId;
    public final Long orgId;
    public final Theme theme;

    public NewsItem3(String title, String description, String date, boolean isNew, boolean isChecked, boolean isCheckedAvailable, String itemId, Long orgId, Theme theme) {
        // The four required strings throw on null here, with itemId reported under the name id;
        // orgId and theme may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(itemId, "id");
        this.title = title;
        this.description = description;
        this.date = date;
        this.isNew = isNew;
        this.isChecked = isChecked;
        this.isCheckedAvailable = isCheckedAvailable;
        this.itemId = itemId;
        this.orgId = orgId;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object other) {
        // orgId and theme are compared null-safely, so a null orgId or theme compares rather than
        // throwing.
        if (this != other)
            return other instanceof NewsItem3 && Intrinsics.areEqual(this.title,
                    ((NewsItem3) other).title) && Intrinsics.areEqual(this.description,
                    ((NewsItem3) other).description) && Intrinsics.areEqual(this.date,
                    ((NewsItem3) other).date) && this.isNew == ((NewsItem3) other).isNew && this.isChecked == ((NewsItem3) other).isChecked && this.isCheckedAvailable == ((NewsItem3) other).isCheckedAvailable && Intrinsics.areEqual(this.itemId,
                    ((NewsItem3) other).itemId) && Intrinsics.areEqual(this.orgId, ((NewsItem3) other).orgId) && Intrinsics.areEqual(this.theme, ((NewsItem3) other).theme);
        return true;
    }

    @Override
    public final int hashCode() {
        // the empty address adds nothing to the hash, hence 31 * 31
        int result = (this.title.hashCode() * 31 + this.description.hashCode()) * 961;
        // Each step adds one field and multiplies by 31, in the order date, isNew, isChecked,
        // isCheckedAvailable, itemId, orgId, theme, with booleans counted as 1 or 0. theme is
        // added last with no trailing multiply.
        result = (result + this.date.hashCode()) * 31;
        result = (result + (this.isNew ? 1 : 0)) * 31;
        result = (result + (this.isChecked ? 1 : 0)) * 31;
        result = ((result + (this.isCheckedAvailable ? 1 : 0)) * 31 + this.itemId.hashCode()) * 31;
        // A null orgId or theme contributes 0 to the hash.
        result = ((this.orgId == null ? 0 : this.orgId.hashCode()) + result) * 31;
        return (this.theme == null ? 0 : this.theme.hashCode()) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Value(title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        // The address label is printed with no value, so the text reads "address=, date=...".
        builder.append(", address=");
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", isNew=");
        builder.append(this.isNew);
        builder.append(", isChecked=");
        builder.append(this.isChecked);
        builder.append(", isCheckedAvailable=");
        builder.append(this.isCheckedAvailable);
        builder.append(", id=");
        builder.append(this.itemId);
        builder.append(", orgId=");
        builder.append(this.orgId);
        builder.append(", theme=");
        builder.append(this.theme);
        builder.append(')');
        return builder.toString();
    }
}
