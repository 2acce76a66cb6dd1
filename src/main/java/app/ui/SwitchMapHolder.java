package app.ui;

/**
 * Lookup table from ViewType ordinal to switch case number.
 */
public abstract class SwitchMapHolder {
    // Maps enum ordinals to the case labels of a switch statement.
    public static final int[] $SwitchMap$app$ui$ViewType;

    static {
        int[] mapping = new int[ViewType.values().length];
        try {
            // Only ordinal 2 maps to case 1; every other ordinal stays 0, which falls to the
            // default branch.
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$ui$ViewType = mapping;
    }
}
