/*
 * Reads the text of a TextInputLayout without failing when the layout has no field.
 */
package com.google.android.gms.internal.measurement;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The app's view helpers that read a text field's content.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The text typed into the field of the layout, "" when it has none. */
    public static String textOf(TextInputLayout layout) {
        // getEditText() is null for a layout without an EditText child; that case reads as ""
        // instead of throwing.
        EditText editText = layout.getEditText();
        return editText == null ? "" : f1_2.f0(editText);
    }
}
