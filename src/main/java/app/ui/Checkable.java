/*
 * Lets callers read a checked state without knowing the concrete type.
 */
package app.ui;

public interface Checkable {
    boolean isChecked();
}
