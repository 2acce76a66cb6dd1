/*
 * Two constants, ROW and COLUMN; the enum carries no fields or behavior.
 */
package form;

public enum LayoutDirection {
    ROW,
    COLUMN
}
