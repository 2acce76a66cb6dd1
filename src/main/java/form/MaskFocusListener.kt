/*
 * Keeps masked number entry starting in the first part: with checking on and an empty value, focus
 * and the soft keyboard move to the first part input and the touched field's cursor is hidden;
 * borders refresh on every focus change.
 */
package form

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.selratra.ru.selratra.presentation.ui.view.MaskAutoNumberKeyInputColumnView

class MaskFocusListener(
    @JvmField val checkOnFocus: Boolean,
    @JvmField val maskView: MaskAutoNumberKeyInputColumnView,
    @JvmField val editText: EditText
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val part1Input = maskView.part1Input
        // hasFocus is never read, so these steps run both when the field gains focus and when it
        // loses it.
        if (checkOnFocus) {
            // While nothing is entered yet, input always starts in the first part.
            if (maskView.getValue().length == 0) {
                part1Input.requestFocus()
                part1Input.isFocusableInTouchMode = true
                editText.clearFocus()
                editText.isCursorVisible = false
                // Failure to reach the input method service or show the keyboard is ignored.
                try {
                    val systemService = part1Input.context.getSystemService("input_method")
                    (systemService as InputMethodManager).showSoftInput(part1Input, 1)
                } catch (e: Exception) {
                }
                part1Input.requestFocus()
            } else {
                editText.isCursorVisible = true
            }
        }
        maskView.updateInputBorders()
    }
}
