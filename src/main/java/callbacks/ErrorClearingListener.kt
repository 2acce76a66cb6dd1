/*
 * Typing in the field hides its error line; every call hides it, whatever the value or the kind.
 */
package callbacks

import ru.selratra.sdk.uikit.view.KeyInputColumnView

/**
 * Input listener of a field that showed an error (kind 0): typing hides the error line again.
 */
class ErrorClearingListener(private val input: KeyInputColumnView, private val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        KeyInputColumnView.setErrorVisible(input, false)
    }
}
