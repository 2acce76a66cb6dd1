package pinpad

/**
 * The screen that receives the pin-pad key taps (DispatchingClickListener 19 hands each tapped key
 * to its pin mask).
 */
interface KeyboardCallback
