/*
 * Holds one entry of a key/value column: a nullable key, a required value, a content type, a
 * mutable theme and an optional colour for the value. The constructor reads an int bitmask to
 * decide which arguments to replace with defaults. equals, hashCode and toString all cover the
 * same six fields.
 */
package app.ui;

import colors.ThemeColor;

import common.Strings;

import kotlin.jvm.internal.Intrinsics;

import ru.selratra.sdk.uikit.thememanager.Theme;

public final class ColumnValue {
    public final ColumnValueType type;
    public final String key;
    public final String value;
    /**
     * This field is not final but takes part in equals and hashCode, so changing it on an instance
     * held in a hash set or map key loses it there.
     */
    public Theme theme;
    public final boolean hasChevron;
    public final ThemeColor valueThemeColor;

    public ColumnValue(String str, String str2, ColumnValueType columnValueType, Theme theme, ThemeColor themeColor, int i10) {
        // Bit 4 of i10 replaces the given type with TEXT, and bit 32 replaces the given colour
        // with null. For example, i10 = 36 gives TEXT and no colour, whatever was passed in.
        ColumnValueType columnValueType2 = (i10 & 4) != 0 ? ColumnValueType.TEXT : columnValueType;
        themeColor = (i10 & 32) != 0 ? null : themeColor;
        Intrinsics.checkNotNullParameter(str2, "value");
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.key = str;
        this.value = str2;
        this.type = columnValueType2;
        // No argument feeds this field, so every instance has hasChevron false.
        this.hasChevron = false;
        this.theme = theme;
        this.valueThemeColor = themeColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColumnValue)) {
            return false;
        }
        ColumnValue columnValue = (ColumnValue) obj;
        return Intrinsics.areEqual(this.key, columnValue.key) && Intrinsics.areEqual(this.value, columnValue.value) && this.type == columnValue.type && this.hasChevron == columnValue.hasChevron && Intrinsics.areEqual(this.theme, columnValue.theme) && Intrinsics.areEqual(this.valueThemeColor, columnValue.valueThemeColor);
    }

    @Override
    public final int hashCode() {
        String str = this.key;
        int hashCode = (this.type.hashCode() + Strings.hashStep((str == null ? 0 : str.hashCode()) * 31, 31, this.value)) * 31;
        boolean z10 = this.hasChevron;
        int i10 = z10 ? 1 : 0;
        int hashCode2 = (this.theme.hashCode() + ((hashCode + i10) * 31)) * 31;
        ThemeColor themeColor = this.valueThemeColor;
        return hashCode2 + (themeColor != null ? themeColor.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Value(key=" + this.key + ", value=" + this.value + ", type=" + this.type + ", hasChevron=" + this.hasChevron + ", theme=" + this.theme + ", valueThemeColor=" + this.valueThemeColor + ')';
    }
}
