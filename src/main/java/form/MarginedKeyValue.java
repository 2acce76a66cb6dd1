/*
 * Immutable row data made of a non-null key, value and Theme plus a top margin, with equality and
 * hashing over all four. The hash adds the theme hash to the combined key and value hash,
 * multiplies the sum by 31 and then adds marginTop.
 */
package form;

import ru.selratra.sdk.uikit.thememanager.Theme;

import common.Strings;

import kotlin.jvm.internal.Intrinsics;

public final class MarginedKeyValue {
    public final String key;
    public final String value;
    public final Theme theme;
    /**
     * Plain int with no range check; it is compared with == and added last in the hash.
     */
    public final int marginTop;

    public MarginedKeyValue(String key, String value, Theme theme, int marginTop) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.key = key;
        this.value = value;
        this.theme = theme;
        this.marginTop = marginTop;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof MarginedKeyValue)) {
                return false;
            }
            MarginedKeyValue other = (MarginedKeyValue) o;
            return Intrinsics.areEqual(this.key, other.key) && Intrinsics.areEqual(this.value, other.value) && Intrinsics.areEqual(this.theme, other.theme) && this.marginTop == other.marginTop;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // E.g. if combineHash yields h and the theme hashes to t, the result is (t + h) * 31 +
        // marginTop, so raising the margin by one raises the hash by one.
        return (this.theme.hashCode() + Strings.combineHash(this.key.hashCode() * 31, 31, this.value)) * 31 + this.marginTop;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Value(key=");
        builder.append(this.key);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", theme=");
        builder.append(this.theme);
        builder.append(", marginTop=");
        builder.append(this.marginTop);
        builder.append(')');
        return builder.toString();
    }
}
