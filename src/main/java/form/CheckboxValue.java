/*
 * Holds a checkbox's label text, whether it is checked and whether it is required. Only the text
 * is null-checked. Equality and hashing use all three fields.
 */
package form;

import kotlin.jvm.internal.Intrinsics;

public final class CheckboxValue {
    public final boolean checked;
    public final String text;
    public final boolean required;

    /**
     * The value and require arguments are stored as checked and required.
     */
    public CheckboxValue(String text, boolean value, boolean require) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.checked = value;
        this.required = require;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckboxValue)) {
            return false;
        }
        CheckboxValue that = (CheckboxValue) obj;
        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        if (this.checked != that.checked) {
            return false;
        }
        if (this.required != that.required) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = 0;
        // Each boolean counts as 1 or 0. Text "a", checked and required gives (97 * 31 + 1) * 31 +
        // 1 = 93249.
        int i2 = (this.text.hashCode() * 31) + (this.checked ? 1 : 0);
        if (this.required) {
            i = 1;
        }
        return (i2 * 31) + i;
    }

    /**
     * The text form labels the fields with the constructor's argument names, value and require,
     * not with the field names.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CheckboxValue(text=");
        sb.append(this.text);
        sb.append(", value=");
        sb.append(this.checked);
        sb.append(", require=");
        return g0.w_2.g(sb, this.required, ')');
    }
}
