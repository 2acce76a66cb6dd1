/*
 * Holds one pin position's flags and repaints its dot from them in render. The setters only store
 * values, so the caller must call render or refresh afterwards to update the view.
 */
package pinpad

import ru.selratra.sdk.uikit.pinpad.view.InputPinMaskView

/**
 * State of one position of the pin mask and its dot: the digit (-1 for none), whether it is the
 * active position, whether the digit is already masked, and the error state.
 */
class KeyState(private val owner: InputPinMaskView, private val dot: PinDotView) {
    /**
     * -1 marks an empty position; any value of 0 or more counts as filled.
     */
    var digit: Int = -1
    var active: Boolean = false
    var masked: Boolean = false
    var error: Boolean = false

    /** The digit, the masked flag and render under the names DispatchingClickListener 19 uses. */
    var symbol: Int
        get() = digit
        set(value) { digit = value }
    var visible: Boolean
        get() = masked
        set(value) { masked = value }

    fun isFilled(): Boolean = digit >= 0

    /** Masks a filled digit (called half a second after it is typed). */
    fun markIfCompleted() {
        if (isFilled()) {
            masked = true
            render()
        }
    }

    fun refresh() = render()

    fun render() {
        val context = dot.context
        val theme = owner.theme
        // Error wins over every other state. An active or filled position takes the accent colour,
        // and an empty inactive one takes the divider colour.
        val color = when {
            error -> theme.getNegativeColor(context)
            active || isFilled() -> theme.accentColor(context)
            else -> theme.dividerColor(context)
        }
        // A typed digit shows for a moment before it is masked into a filled dot.
        val showDigit = isFilled() && !masked && !error
        dot.text = if (showDigit) digit.toString() else ""
        dot.setTextColor(theme.textColor(context))
        // The dot is filled only when no digit shows and the position is filled or in error. A
        // masked 7 gives a filled accent dot, a freshly typed 7 shows the digit on a clear dot,
        // and an empty error position gives a filled negative dot.
        dot.dot.setColor(if (showDigit) android.graphics.Color.TRANSPARENT else if (isFilled() || error) color else android.graphics.Color.TRANSPARENT)
        // The 2 dp outline always takes the state colour, so even an empty dot shows its ring; at
        // density 2.5 it is 5 px wide.
        dot.dot.setStroke((2 * context.resources.displayMetrics.density).toInt(), color)
    }
}
