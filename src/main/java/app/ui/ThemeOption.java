/*
 * Describes a selectable theme: an id, integer title and image resources, and a mutable checked
 * flag. LIGHT and DARK are shared instances whose isChecked starts false and can be changed by any
 * holder, so that flag is global state. equals and hashCode include isChecked, so checking an
 * option changes whether it equals a freshly built copy.
 */
package app.ui;

import common.Strings;

public final class ThemeOption {
    public static final ThemeOption LIGHT = new ThemeOption("light", 2131820616, 2131230835);
    public static final ThemeOption DARK = new ThemeOption("dark", 2131820615, 2131230833);
    public final String id;
    public final int image;
    public boolean isChecked;
    public final int title;

    public ThemeOption(String str, int i, int i2) {
        this.id = str;
        this.title = i;
        this.image = i2;
        this.isChecked = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ThemeOption) {
            ThemeOption value = (ThemeOption) obj;
            // All four fields must match: id, title and image are tested together before
            // isChecked.
            if (((this.id.equals(value.id) && this.title == value.title && this.image == value.image ? 1 : 0) != 0) && this.isChecked == value.isChecked) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // id, title and image are folded together with multiplier 31, then a checked flag adds 1
        // and an unchecked one adds 0.
        int hashCode = ((((this.id.hashCode() * 31) + this.title) * 31) + this.image) * 31;
        boolean z = this.isChecked;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Value(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", image=");
        stringBuilder.append(this.image);
        stringBuilder.append(", isChecked=");
        return Strings.appendBooleanAndClose(stringBuilder, this.isChecked, ')');
    }
}
