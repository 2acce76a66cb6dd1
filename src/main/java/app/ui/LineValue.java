/*
 * Holds one key/value line: key and value text, a fixed TEXT type, chevron and enabled flags, an
 * optional id, key width limit and vertical padding, and a theme. The constructor decodes a
 * bitmask argument to choose defaults. equals, hashCode and toString cover those fields but not
 * keyColor or backgroundColor.
 */
package app.ui;

import common.Strings;

import kotlin.jvm.internal.Intrinsics;

import ru.selratra.sdk.uikit.thememanager.Theme;

public final class LineValue {

    public final String key;
    public final String value;
    public final LineValueType type;
    public final boolean hasChevron;
    /**
     * This flag is mutable and compared in equals and hashCode, so flipping it changes the hash of
     * an instance already stored in a hash-based collection.
     */
    public boolean isEnable;
    public final String id;
    public final Integer keyMaxWidth;
    public final Integer containerPaddingsVertical;
    public final Theme theme;
    /** Colours a line may carry over the theme (the document list applies them when set). */
    public Integer keyColor;
    /**
     * Set only after construction. Two lines that differ only in these colours still compare
     * equal.
     */
    public Integer backgroundColor;

    public LineValue(
        String key,
        String value,
        boolean isEnable,
        String id,
        Integer keyMaxWidth,
        Theme theme,
        int i10
    ) {
        // Bit 8 clears the chevron and bit 16 forces enabled. Bits 32 and 64 null the id and
        // width, and bit 128 nulls the padding, which is otherwise 10. Example: i10 = 24 gives
        // hasChevron false, isEnable true, id and keyMaxWidth as passed, and padding 10.
        boolean hasChevron = (i10 & 8) == 0;
        boolean isEnable2 = ((i10 & 16) != 0) || isEnable;
        id = ((i10 & 32) != 0) ? null : id;
        keyMaxWidth = ((i10 & 64) != 0) ? null : keyMaxWidth;
        Integer containerPaddingsVertical = ((i10 & 128) != 0) ? null : 10;

        this.key = key;
        this.value = value;
        this.type = LineValueType.TEXT;
        this.hasChevron = hasChevron;
        this.isEnable = isEnable2;
        this.id = id;
        this.keyMaxWidth = keyMaxWidth;
        this.containerPaddingsVertical = containerPaddingsVertical;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineValue)) {
            return false;
        }
        LineValue lineValue = (LineValue) obj;
        return Intrinsics.areEqual(this.key, lineValue.key) && Intrinsics.areEqual(this.value, lineValue.value) && this.type == lineValue.type && this.hasChevron == lineValue.hasChevron && this.isEnable == lineValue.isEnable && Intrinsics.areEqual(this.id, lineValue.id) && Intrinsics.areEqual(this.keyMaxWidth, lineValue.keyMaxWidth) && Intrinsics.areEqual(this.containerPaddingsVertical, lineValue.containerPaddingsVertical) && Intrinsics.areEqual(this.theme, lineValue.theme);
    }

    @Override
    public final int hashCode() {
        int i10 = 0;
        String str = this.key;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.value;
        // A null key, value, id or Integer counts as 0 in the chain of multiplications by 31.
        // theme is used directly, so hashing a line built with a null theme throws
        // NullPointerException.
        int hashCode2 = (this.type.hashCode() + ((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31)) * 31;
        boolean z10 = this.hasChevron;
        int i11 = z10 ? 1 : 0;
        boolean z11 = this.isEnable;
        int i12 = z11 ? 1 : 0;
        int i13 = (((hashCode2 + i11) * 31) + i12) * 31;
        String str3 = this.id;
        int hashCode3 = (i13 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num = this.keyMaxWidth;
        int hashCode4 = num == null ? 0 : num.hashCode();
        Integer num2 = this.containerPaddingsVertical;
        if (num2 != null) {
            i10 = num2.hashCode();
        }
        return this.theme.hashCode() + ((((hashCode3 + hashCode4) * 31) + i10) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Value(key=");
        sb2.append(this.key);
        sb2.append(", value=");
        sb2.append(this.value);
        sb2.append(", type=");
        sb2.append(this.type);
        sb2.append(", hasChevron=");
        sb2.append(this.hasChevron);
        sb2.append(", isEnable=");
        sb2.append(this.isEnable);
        sb2.append(", id=");
        sb2.append(this.id);
        sb2.append(", keyMaxWidth=");
        sb2.append(this.keyMaxWidth);
        sb2.append(", containerPaddingsVertical=");
        sb2.append(this.containerPaddingsVertical);
        sb2.append(", theme=");
        return Strings.closeWith(sb2, this.theme, ')');
    }
}
