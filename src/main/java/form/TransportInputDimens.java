/*
 * Holds one pixel size for 25 dp, computed once when the class is first loaded.
 */
package form;

import util.collections.ViewExtensionsKt;

public abstract class TransportInputDimens {
    public static final int ICON_SIZE_DP = ViewExtensionsKt.dpToPx(25);
}
