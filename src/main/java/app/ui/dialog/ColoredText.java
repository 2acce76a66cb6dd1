/*
 * An immutable pair of a non-null string and a color resource id, with equality and hashing over
 * both fields.
 */
package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;
import util.ViewInflater;

public final class ColoredText {
    public final String value;
    public final int colorResId;

    public ColoredText(String value, int colorResId) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.colorResId = colorResId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColoredText)) {
            return false;
        }
        ColoredText coloredText = (ColoredText) obj;
        return Intrinsics.areEqual(this.value, coloredText.value) && this.colorResId == coloredText.colorResId;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields in the usual 31-multiplier way. For example, value "a" (hash 97)
        // with colorResId 5 gives 97 * 31 + 5 = 3012.
        return (this.value.hashCode() * 31) + this.colorResId;
    }

    @Override
    public final String toString() {
        // The printed form starts with "Text(value=" and is finished by ViewInflater.m, which gets
        // the builder, the id and a closing parenthesis.
        StringBuilder sb = new StringBuilder("Text(value=");
        sb.append(this.value);
        sb.append(", colorResId=");
        return ViewInflater.m(sb, this.colorResId, ')');
    }
}
