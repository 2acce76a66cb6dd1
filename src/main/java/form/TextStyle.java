/*
 * Immutable text style for the period cell: a size resource id and an optional colour resource id,
 * with equality and hashing over those two.
 */
package form;

public final class TextStyle {
    public final Integer colorResId;
    public final int sizeResId;
    /** The key of the cell the style applies to. */
    public final String key = "period";

    public TextStyle(int i, Integer num) {
        this.sizeResId = i;
        this.colorResId = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStyle)) {
            return false;
        }
        TextStyle textStyle = (TextStyle) obj;
        textStyle.getClass();
        // colorResId may be null, so equals and hashCode handle a null color.
        if (this.sizeResId != textStyle.sizeResId || (this.colorResId == null ? textStyle.colorResId != null : !this.colorResId.equals(textStyle.colorResId))) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Only size and colour vary between instances. The key is fixed, so equals ignores it and
        // the added constant is the same for all.
        return (this.colorResId == null ? 0 : this.colorResId.hashCode()) + ((this.sizeResId + -678739361) * 31);
    }

    public final String toString() {
        // The key is written as type=period in fixed text.
        StringBuilder sb = new StringBuilder("TextStyle(type=period, sizeResId=");
        sb.append(this.sizeResId);
        sb.append(", colorResId=");
        sb.append(this.colorResId);
        sb.append(')');
        return sb.toString();
    }
}
