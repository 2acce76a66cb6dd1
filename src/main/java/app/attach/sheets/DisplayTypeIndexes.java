/*
 * Builds a static int table sized by ThemeModeHelper.values(2), whose first two slots hold 1 and
 * 2. It is filled once, when the class is first loaded.
 */
package app.attach.sheets;

import enums.ThemeModeHelper;

public abstract class DisplayTypeIndexes {
    public static final int[] indexes;

    static {
        int[] iArr = new int[ThemeModeHelper.values(2).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        indexes = iArr;
    }
}
