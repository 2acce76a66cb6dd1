/*
 * Immutable holder of two colour ints set once at construction; it defines no equals or hashCode
 * of its own.
 */
package app.ui.colors;

/** Two resolved colours of one pass-state style: the light theme's and the dark theme's. */
public final class ColorPair {
    public final int light;
    public final int dark;

    public ColorPair(int light, int dark) {
        this.light = light;
        this.dark = dark;
    }
}
