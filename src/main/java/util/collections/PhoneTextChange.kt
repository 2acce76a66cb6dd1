/*
 * Switches an EditText to phone entry and attaches a text listener through f1_2.r, passing its
 * result back so the caller can keep it.
 */
package util.collections

import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import com.google.android.gms.internal.measurement.f1_2

/**
 * A phone field: gives it the phone keypad and calls onText with the new text after every change;
 * returns the watcher added.
 */
fun onPhoneTextChange(view: EditText, onText: (String) -> Unit): TextWatcher {
    view.inputType = InputType.TYPE_CLASS_PHONE
    return f1_2.r(view, onText)
}
