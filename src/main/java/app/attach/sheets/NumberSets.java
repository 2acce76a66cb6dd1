/*
 * Two fixed integer sets, {0, 1} and {3, 2}, shared as constants; setOf keeps the listed order
 * when iterating.
 */
package app.attach.sheets;

import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class NumberSets {

    public static final Set firstGroup = SetsKt.setOf(new Integer[]{0, 1});

    public static final Set secondGroup = SetsKt.setOf(new Integer[]{3, 2});
}
