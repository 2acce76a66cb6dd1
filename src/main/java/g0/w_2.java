/*
 * Static helpers with a private constructor. The string helpers append to the caller's builder and
 * return its whole text, so a toString can end with one call.
 */
package g0;

/** Shared pieces of the data classes' hashCode and toString, and of parameter checks. */
public final class w_2 {
    private w_2() {
    }

    /** One step of a hash: (hash + the value's hash) * multiplier. */
    public static int a(int hash, int multiplier, Object value) {
        // A null value counts as 0, so the step becomes (hash + 0) * multiplier; for example, a(1,
        // 31, null) is 31.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String e(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String f(StringBuilder sb, int value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String g(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** An enum passed as its ordinal + 1 (0 is null) must not be null. */
    public static void k(int value, String name) {
        // Throws NullPointerException with the same message as the Object overload below, so both
        // checks read alike to callers.
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void k(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
