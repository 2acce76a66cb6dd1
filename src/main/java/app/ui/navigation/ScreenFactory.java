/*
 * Creates a screen's fragment; the navigator passes in its FragmentFactory and casts the result to
 * Fragment.
 */
package app.ui.navigation;

public interface ScreenFactory {
    Object createFragment(Object factory);
}
