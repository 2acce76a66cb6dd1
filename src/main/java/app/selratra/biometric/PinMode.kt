package app.selratra.biometric

/**
 * What the PIN screen is for, as FingerprintModeParcel carries it (the mode's int): set a PIN
 * (TURN_ON), enter it to switch the lock off (TURN_OFF), change it (CHANGE).
 */
object PinMode {
    const val CREATE = 1
    const val LOGIN = 2
    const val CHANGE = 3
}
