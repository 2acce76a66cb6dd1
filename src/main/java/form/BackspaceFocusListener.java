/*
 * Key listener that moves focus from one input field to another when the delete key is pressed
 * with the caret at the very start of the first field. Both fields are fixed at construction.
 */
package form;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.selratra.ru.selratra.presentation.ui.view.MaskAutoNumberKeyInputColumnView;

public final class BackspaceFocusListener implements View.OnKeyListener {
    /**
     * Field whose caret position is tested on each key event.
     */
    public final EditText $this_processOnKeyBackspace;
    /**
     * Field that receives focus and gets its caret placed after its last character.
     */
    public final EditText $target;

    public BackspaceFocusListener(EditText textView, EditText editText) {
        this.$this_processOnKeyBackspace = textView;
        this.$target = editText;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        TextView textView = this.$this_processOnKeyBackspace;
        EditText editText = this.$target;
        // Backspace at the start of the field moves the caret to the end of the previous field
        if (i == 67 && textView.getSelectionStart() == 0) {
            editText.requestFocus();
            // Any exception while placing the caret is swallowed, so focus still moves even if the
            // selection cannot be set.
            try {
                editText.setSelection(com.google.android.gms.internal.measurement.f1_2.f0(editText).length());
            } catch (Exception unused) {
            }
        }
        // Returning false leaves the event unconsumed, so the watched field still handles the key
        // itself.
        return false;
    }
}
