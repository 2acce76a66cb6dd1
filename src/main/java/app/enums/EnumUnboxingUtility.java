package app.enums;

/**
 * Helpers for enums kept as ints (the constant's ordinal + 1; 0 is null), as the optimizer left
 * them.
 */
public final class EnumUnboxingUtility {
    private EnumUnboxingUtility() {
    }

    /** The ordinal of the constant. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    /** The n constants of an enum, in order. */
    public static int[] values(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int hashOf(int value) {
        return value == 0 ? 0 : value - 1;
    }

    public static int toIndex(int value) {
        return ordinal(value);
    }

    public static int resolveMode(int value) {
        return ordinal(value);
    }
}
