/*
 * Static helpers that delegate to java.util.Objects for null-tolerant equality and hash codes over
 * several values.
 */
package pool;

import java.util.Objects;

public abstract class ObjectUtils {
    public static boolean objectsEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static int hashObjects(Object... objects) {
        return Objects.hash(objects);
    }
}
