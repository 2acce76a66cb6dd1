/*
 * Lookup table sized by ThemeModeHelper.values(3) in which only index 1 maps to 1 and every other
 * entry is 0.
 */
package app.attach.sheets;

import enums.ThemeModeHelper;

public abstract class DayStateOrdinals {

    public static final int[] ordinalMap;

    static {
        ordinalMap = new int[ThemeModeHelper.values(3).length];
        try {
            ordinalMap[1] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
