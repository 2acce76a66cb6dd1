/*
 * Helpers for generated hashCode and toString code. Every hash step goes through combineHash and
 * every closing append through close. The parameter checks throw NullPointerException for values
 * that encode null. The many names are aliases with identical behaviour.
 */
package common;

import com.google.android.gms.internal.measurement.f1_2;

/** Shared pieces of the data classes' hashCode and toString, and of parameter checks. */
public final class Strings {
    private Strings() {
    }

    private static int hashOf(Object value) {
        // A null value adds 0, so a null field still hashes.
        return value == null ? 0 : value.hashCode();
    }

    /** One step of a hash: (hash + the value's hash) * multiplier. */
    public static int combineHash(int hash, int multiplier, Object value) {
        // For example, combineHash(0, 31, "a") is (0 + 97) * 31 = 3007; int overflow wraps
        // silently.
        return (hash + hashOf(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, Object value) {
        return combineHash(hash, multiplier, value);
    }

    public static int hash(int hash, int multiplier, Object value) {
        return combineHash(hash, multiplier, value);
    }

    public static int hashStep(int hash, int multiplier, Object value) {
        return combineHash(hash, multiplier, value);
    }

    public static int combineHashes(int hash, int multiplier, Object value) {
        return combineHash(hash, multiplier, value);
    }

    public static int combineStringHash(int hash, int multiplier, Object value) {
        return combineHash(hash, multiplier, value);
    }

    public static int combineListHash(Object value, int hash, int multiplier) {
        // The value comes first in this alias, but the result is the same as from combineHash.
        return combineHash(hash, multiplier, value);
    }

    private static String close(StringBuilder sb, Object value, char end) {
        // Appends the value and the closing character, then returns all of the text: with sb
        // holding "Point(x=", close(sb, 3, ')') gives "Point(x=3)".
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String finish(StringBuilder sb, Object value, char end) {
        return close(sb, value, end);
    }

    public static String finishBoolean(StringBuilder sb, boolean value, char end) {
        // The boolean is boxed and appended as "true" or "false".
        return close(sb, value, end);
    }

    public static String append(StringBuilder sb, Object value, char end) {
        return close(sb, value, end);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        return close(sb, value, end);
    }

    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        return close(sb, value, end);
    }

    public static String appendBoolean(StringBuilder sb, boolean value, char end) {
        return close(sb, value, end);
    }

    public static String appendBooleanAndClose(StringBuilder sb, boolean value, char end) {
        return close(sb, value, end);
    }

    public static String appendClose(StringBuilder sb, Object value, char end) {
        return close(sb, value, end);
    }

    public static String appendClosing(StringBuilder sb, Object value, char end) {
        return close(sb, value, end);
    }

    public static String appendLast(StringBuilder sb, Object value, char end) {
        return close(sb, value, end);
    }

    public static String appendLastFlag(StringBuilder sb, boolean value, char end) {
        return close(sb, value, end);
    }

    public static String appendObjectAndClose(StringBuilder sb, Object value, char end) {
        return close(sb, value, end);
    }

    public static String closeWith(StringBuilder sb, Object value, char end) {
        return close(sb, value, end);
    }

    public static String closeWithFlag(StringBuilder sb, boolean value, char end) {
        return close(sb, value, end);
    }

    public static String appendToString(StringBuilder sb, Object value, String end) {
        // Works like close, but the ending is a String, so it can be longer than one character.
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String concat(String prefix, Object value) {
        // String concatenation prints null as "null", on either side.
        return prefix + value;
    }

    public static String join(StringBuilder sb, String separator, Object value) {
        // The separator goes before the value: join(sb, ", ", 2) after "a=1" gives "a=1, 2".
        sb.append(separator);
        sb.append(value);
        return sb.toString();
    }

    /** An enum passed as its ordinal + 1 (0 is null) must not be null. */
    public static void checkParameter(int value, String name) {
        // Any non-zero value passes, negative ones included; checkParameter(0, "mode") throws with
        // a message ending in "parameter mode".
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkEnumValue(int value, String name) {
        checkParameter(value, name);
    }

    public static void requireMode(int value, String name) {
        checkParameter(value, name);
    }

    public static void checkEnumNotNull(Object value, String name) {
        // Only an Integer equal to 0 counts as null here; a Long 0 or any other type passes.
        if (value == null || Integer.valueOf(0).equals(value)) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    /** The app's string resource; expression names the caller's expression. */
    public static String getAppString(int id, String expression) {
        // The lookup goes through the application instance, so it works without an activity; an
        // unknown id throws Resources.NotFoundException.
        return f1_2.u().getString(id);
    }
}
