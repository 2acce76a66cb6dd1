package app.attach.sheets;

import java.util.Set;

public abstract class NumberSets {

    /**
     * Two fixed groups of integer codes built as sets; the order of elements does not matter.
     */
    public static final Set firstGroup = Z6.h_2.m0(new Integer[]{0, 1});

    public static final Set secondGroup = Z6.h_2.m0(new Integer[]{3, 2});
}
