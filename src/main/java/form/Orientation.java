package form;

/**
 * Two-value axis choice. The order of the constants fixes their ordinals.
 */
public enum Orientation {
    ROW,
    COLUMN
}
