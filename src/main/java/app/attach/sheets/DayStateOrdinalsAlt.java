/*
 * Same table as DayStateOrdinals, read by single-date binding: only index 1 maps to 1, all others
 * to 0.
 */
package app.attach.sheets;

import enums.ThemeModeHelper;

public abstract class DayStateOrdinalsAlt {

    public static final int[] ordinalMap;

    static {
        ordinalMap = new int[ThemeModeHelper.values(3).length];
        try {
            ordinalMap[1] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
