package app.ui.camera;

import enums.ThemeModeHelper;

// Maps the ordinals of a two-value enum to switch branches.
public abstract class ModeMappings {

    /**
     * Indexed by ordinal; an ordinal with no mapping stays 0.
     */
    public static final int[] ordinals;

    static {
        int[] mapping = new int[ThemeModeHelper.values(2).length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        ordinals = mapping;
    }
}
