/*
 * Appends a value and a closing character to the builder and returns everything built so far as a
 * string.
 */
package A3;

/** The toString tail of the data classes. */
public final class d_2 {
    private d_2() {
    }

    public static String n(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
