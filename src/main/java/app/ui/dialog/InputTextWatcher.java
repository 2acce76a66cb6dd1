/*
 * One TextWatcher whose type decides what happens after each edit. Type 0 passes the text to a
 * one-argument lambda. Types 1 to 3 clear the error on an options list holder, an options panel
 * holder or a form field holder. Type 4 passes the text to an OptionRadioView's error-input
 * callback. Types 5 and above do nothing after an edit, and beforeTextChanged and onTextChanged do
 * nothing for any type.
 */
package app.ui.dialog;

import app.form.ui.FormFieldViewHolder;
import app.form.ui.OptionsListHolder;
import app.form.ui.OptionsPanelHolder;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

import app.selratra.ru.selratra.presentation.ui.form_v2.view.OptionRadioView;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InputTextWatcher implements TextWatcher {
    public final int type;
    /**
     * target is typed as Object, so it has to match type or afterTextChanged throws
     * ClassCastException. The pairs are: 0 a Function1 Lambda, 1 OptionsListHolder, 2
     * OptionsPanelHolder, 3 FormFieldViewHolder, 4 OptionRadioView.
     */
    public final Object target;

    public InputTextWatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.type) {
            case 0:
                // Type 0 skips the callback only when editable is null. Unlike types 1 to 4, it
                // passes empty text on as well.
                if (editable != null) {
                    ((Function1) ((Lambda) this.target)).invoke(editable.toString());
                    return;
                }
                return;
            case 1:
                // A null editable counts as "", so only non-empty text clears the error. Typing
                // "a" clears it, but deleting back to empty leaves the error state as it was.
                // Types 2 and 3 follow the same rule.
                String listText = null;
                if (editable != null) {
                    listText = editable.toString();
                }
                if (listText == null) {
                    listText = "";
                }
                if (listText.length() > 0) {
                    ((OptionsListHolder) this.target).clearError();
                    return;
                }
                return;
            case 2:
                String panelText = null;
                if (editable != null) {
                    panelText = editable.toString();
                }
                if (panelText == null) {
                    panelText = "";
                }
                if (panelText.length() > 0) {
                    ((OptionsPanelHolder) this.target).clearError();
                    return;
                }
                return;
            case 3:
                String fieldText = null;
                if (editable != null) {
                    fieldText = editable.toString();
                }
                if (fieldText == null) {
                    fieldText = "";
                }
                if (fieldText.length() > 0) {
                    ((FormFieldViewHolder) this.target).clearError();
                    return;
                }
                return;
            case 4:
                String radioText = null;
                if (editable != null) {
                    radioText = editable.toString();
                }
                if (radioText == null) {
                    radioText = "";
                }
                // Only non-empty text reaches the view's callback, so that callback never receives
                // "".
                if (radioText.length() > 0) {
                    ((OptionRadioView) this.target).getOnInputForError().invoke(radioText);
                    return;
                }
                return;
            case 5:
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.type) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        boolean empty;
        int visibility;
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            default:
                return;
        }
    }

    /**
     * A shortcut constructor for type 0. The cast requires the callback to be a Lambda subclass;
     * any other Function1 fails with ClassCastException here, at construction, not on the first
     * edit.
     */
    public InputTextWatcher(Function1 callback) {
        this.type = 0;
        this.target = (Lambda) callback;
    }
}
