/*
 * Describes one listed item: an id, a title, two descriptions plus a value for the second, a
 * status, an int type code and a theme. The five strings are null-checked at construction, and the
 * type is passed to a helper with its name before being stored. Equality requires every field to
 * match, with status and theme compared through their own equals. Hashing folds the fields in the
 * same order.
 */
package form;

import ru.selratra.sdk.uikit.thememanager.Theme;
import kotlin.jvm.internal.Intrinsics;

public final class ItemValue {
    public final String id;
    public final String title;
    public final String description;
    public final String description2;
    public final String description2Value;
    public final Status3 status;
    /**
     * In toString, codes 1 to 4 print as PERSON, CAR, GROUP and MATERIAL, and any other code
     * prints "null".
     */
    public final int type;
    public final Theme theme;

    /**
     * Status and theme are stored without any check, yet equals and hashCode call methods on both.
     */
    public ItemValue(String id, String title, String description, String description2, String description2Value, Status3 status3, int type, Theme theme) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(description2, "description2");
        Intrinsics.checkNotNullParameter(description2Value, "description2Value");
        g0.w_2.k(type, "type");
        this.id = id;
        this.title = title;
        this.description = description;
        this.description2 = description2;
        this.description2Value = description2Value;
        this.status = status3;
        this.type = type;
        this.theme = theme;
    }

    public final boolean equals(Object that) {
        if (this != that) {
            if (that instanceof ItemValue) {
                ItemValue thatItemValue = (ItemValue) that;
                // Checks stop at the first field that differs, in declaration order. The int type
                // is compared by value.
                if (Intrinsics.areEqual(this.id, thatItemValue.id) && Intrinsics.areEqual(this.title, thatItemValue.title) && Intrinsics.areEqual(this.description, thatItemValue.description) && Intrinsics.areEqual(this.description2, thatItemValue.description2) && Intrinsics.areEqual(this.description2Value, thatItemValue.description2Value) && this.status.equals(thatItemValue.status) && this.type == thatItemValue.type && this.theme.equals(thatItemValue.theme)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each string field is passed to a helper together with the running hash and 31, in
        // declaration order. The status hash is then added, followed by the type through another
        // helper, and finally the theme hash.
        int hash = g0.w_2.a(g0.w_2.a(g0.w_2.a(g0.w_2.a(this.id.hashCode() * 31, 31, this.title), 31, this.description), 31, this.description2), 31, this.description2Value);
        hash = (this.status.hashCode() + hash) * 31;
        hash = (r.e_2.e(this.type) + hash) * 31;
        return this.theme.hashCode() + hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Value(id=").append(this.id).append(", title=").append(this.title).append(", description=").append(this.description).append(", description2=").append(this.description2).append(", description2Value=").append(this.description2Value).append(", status=").append(this.status).append(", type=");
        String enumName;
        // Converts the int type code to its printed name. A code such as 0 or 5 prints "null".
        switch (this.type) {
            case 1:
                enumName = "PERSON";
                break;
            case 2:
                enumName = "CAR";
                break;
            case 3:
                enumName = "GROUP";
                break;
            case 4:
                enumName = "MATERIAL";
                break;
            default:
                enumName = "null";
                break;
        }
        sb.append(enumName);
        sb.append(", theme=");
        return g0.w_2.e(sb, this.theme, ')');
    }
}
