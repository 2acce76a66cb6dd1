/*
 * Stops the soft keyboard from opening when a date field gets focus; the field stays focusable.
 */
package com.bumptech.glide;

import android.widget.EditText;

/** App helper for the date inputs, whose values come from a picker rather than the keyboard. */
public final class d_2 {
    private d_2() {
    }

    public static void w(EditText editText) {
        editText.setShowSoftInputOnFocus(false);
    }
}
