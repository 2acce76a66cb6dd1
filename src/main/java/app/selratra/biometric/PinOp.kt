package app.selratra.biometric

/**
 * The step of the PIN screen, for its title: enter a new PIN, confirm it, or check the current one.
 */
enum class PinOp {
    ENTER,
    CONFIRM,
    CHECK
}
