/*
 * Declares a switchable control: callers can read its state, turn it on or off, and call release
 * as the end-of-use step.
 */
package controls;

/**
 * The torch of the device: MainActivity keeps one in com.bumptech.glide.c_2.a, the torch button
 * toggles it and the meters screen reads its state.
 */
public interface ToggleController {
    boolean isActive();

    void activate();

    void deactivate();

    /** Turns the torch off and lets go of the camera. */
    void release();

    boolean isFlashOn();
}
