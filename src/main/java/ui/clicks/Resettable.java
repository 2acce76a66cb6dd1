/*
 * Single-method callback; DispatchingClickListener calls reset on the PIN fragment's listener when
 * an entered PIN matches, before dismissing.
 */
package ui.clicks;

public interface Resettable {

    void reset();
}
