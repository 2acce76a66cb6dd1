/*
 * Receipt row model made of a non-null id, key and value, an int type code and a Theme. The theme
 * is the only field that can be reassigned. equals and hashCode cover all five fields, so
 * replacing the theme changes both.
 */
package form;

import ru.selratra.sdk.uikit.thememanager.Theme;

import common.Strings;

import kotlin.jvm.internal.Intrinsics;

import enums.ThemeModeHelper;

public final class ReceiptValue {
    public final String id;
    public final String key;
    public final String value;
    /**
     * Codes 1 and 2 print as TITLE and DESCRIPTION in toString; any other code prints null.
     */
    public final int type;
    /**
     * Not final. Replace it before using the object as a hash key or set element, because it feeds
     * the hash.
     */
    public Theme theme;

    public ReceiptValue(int type, Theme theme, String id, String key, String value) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        Strings.checkEnumNotNull(type, "type");
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.id = id;
        this.key = key;
        this.value = value;
        this.type = type;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ReceiptValue) {
            ReceiptValue other = (ReceiptValue) o;
            if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.key, other.key) && Intrinsics.areEqual(this.value, other.value) && this.type == other.type && Intrinsics.areEqual(this.theme, other.theme)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // ThemeModeHelper.hashOf turns the type code into its hash term. The theme hash is added
        // last, after the sum of the id, key, value and type terms is multiplied by 31.
        return this.theme.hashCode() + (ThemeModeHelper.hashOf(this.type) + Strings.combineHash(Strings.combineHash(this.id.hashCode() * 31, 31, this.key), 31, this.value)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Value(id=");
        builder.append(this.id);
        builder.append(", key=");
        builder.append(this.key);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", type=");
        builder.append(1 == this.type ? "TITLE" : (2 == this.type ? "DESCRIPTION" : "null"));
        builder.append(", theme=");
        builder.append(this.theme);
        builder.append(')');
        return builder.toString();
    }
}
