/*
 * The default does nothing, so an implementer overrides it only when it needs the digits.
 */
package pinpad

/**
 * Told when all four digits of the pin mask are entered.
 */
interface PinMaskCallback {
    fun onInputEnd(digits: List<Int>) {}
}
