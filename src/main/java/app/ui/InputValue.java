/*
 * A serializable text-input description holding a key, the current value, an optional message and
 * a visibility flag, with line limits fixed at 1 and 100. A constructor mask swaps chosen
 * arguments for defaults, and equals, hashCode and toString cover every stored field.
 */
package app.ui;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class InputValue implements Serializable {
    public final String key;
    public final String value;
    public final String message;
    public final int lines;
    public final int maxLines;
    public final boolean isVisible;

    /**
     * Mask bits: 1 sets key to "", 2 sets value to "" and 8 sets message to null, and other bits
     * are ignored. Without bits 1 and 2, the passed key and value must be non-null, because equals
     * and hashCode dereference them.
     */
    public InputValue(String key, String value, String message, boolean isVisible, int mask) {
        String k = (mask & 1) != 0 ? "" : key;
        String v = (mask & 2) != 0 ? "" : value;
        String msg = (mask & 8) != 0 ? null : message;
        
        this.key = k;
        this.value = v;
        this.message = msg;
        this.lines = 1;
        this.maxLines = 100;
        this.isVisible = isVisible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other)
            return other instanceof InputValue && this.key.equals(((InputValue) other).key) && this.value.equals(((InputValue) other).value) && Intrinsics.areEqual(this.message,
                    ((InputValue) other).message) && this.lines == ((InputValue) other).lines && this.maxLines == ((InputValue) other).maxLines && this.isVisible == ((InputValue) other).isVisible;
        return true;
    }

    @Override
    public final int hashCode() {
        // the hint is always null and adds nothing to the hash, hence 31 * 31
        int result = (this.key.hashCode() * 31 + this.value.hashCode()) * 961;
        String message = this.message;
        int messageHash;
        if (message == null) {
            messageHash = 0;
        } else {
            messageHash = message.hashCode();
        }
        // Continues the chain with message (0 when null), lines, maxLines, and isVisible as 1 or
        // 0. Example: mask 3 with a null message and isVisible false gives ((0 * 31 + 1) * 31 +
        // 100) * 31 + 0 = 4061.
        return (((result + messageHash) * 31 + this.lines) * 31 + this.maxLines) * 31 + (this.isVisible ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("InputValue(key=");
        builder.append(this.key);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", hint=null");
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", lines=");
        builder.append(this.lines);
        builder.append(", maxLines=");
        builder.append(this.maxLines);
        builder.append(", isVisible=");
        builder.append(this.isVisible);
        builder.append(')');
        return builder.toString();
    }
}
