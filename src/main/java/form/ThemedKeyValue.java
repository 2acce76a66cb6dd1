/*
 * Key and value pair with an attached Theme, with equality and hashing over all three fields.
 * toString also reports useOneStyleForKeyValue as always false, and no field stores it.
 */
package form;

import ru.selratra.sdk.uikit.thememanager.Theme;

import common.Strings;

import kotlin.jvm.internal.Intrinsics;

public final class ThemedKeyValue {
    public final String key;
    public final String value;
    public final Theme theme;

    /**
     * key and value are null-checked but theme is not. equals and hashCode call methods on theme,
     * so it must be non-null for them to work.
     */
    public ThemedKeyValue(String key, String value, Theme theme) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (!(o instanceof ThemedKeyValue)) {
                return false;
            }
            ThemedKeyValue other = (ThemedKeyValue) o;
            return Intrinsics.areEqual(this.key, other.key) && Intrinsics.areEqual(this.value, other.value) && this.theme.equals(other.theme);
        }
    }

    @Override
    public final int hashCode() {
        // The sum is multiplied by 31 once more, e.g. a combined hash h and theme hash t give (t +
        // h) * 31.
        return (this.theme.hashCode() + Strings.combineHash(this.key.hashCode() * 31, 31, this.value)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Value(key=");
        builder.append(this.key);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", theme=");
        builder.append(this.theme);
        builder.append(", useOneStyleForKeyValue=");
        builder.append(false);
        builder.append(')');
        return builder.toString();
    }
}
