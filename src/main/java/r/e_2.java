/*
 * Lowers any non-zero value by one and keeps 0 as 0; for example, 3 gives 2.
 */
package r;

/** The hash of an enum kept as an int (ordinal + 1; 0 is null). */
public final class e_2 {
    private e_2() {
    }

    public static int e(int value) {
        return value == 0 ? 0 : value - 1;
    }
}
