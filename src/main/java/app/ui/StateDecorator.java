/*
 * Immutable holder for a single enabled flag, fixed at construction.
 */
package app.ui;

public final class StateDecorator {
    public final boolean enabled;

    public StateDecorator(boolean enabled) {
        this.enabled = enabled;
    }
}
