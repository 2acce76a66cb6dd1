/* Stand-in for the ru.tinkoff.decoro input-mask library (ru.tinkoff.decoro:decoro, not served by any registry
 * here): only the members that the app calls (KeyInputColumnDateView, AutoNumberKeyInputColumnView,
 * VoteDetailsDateHolder), under the member names those callers use; it masks typed text for real. */
package ru.tinkoff.decoro.watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.slots.Slot;

/** Keeps a TextView's text formatted by a mask while the user types. */
public class MaskFormatWatcher implements TextWatcher {

    private final MaskImpl mask;
    private TextView textView;
    private boolean selfChange;
    private boolean deletedFixedOnly;
    private int deleteStart;

    public MaskFormatWatcher(MaskImpl mask) {
        this.mask = mask;
    }

    /** installOn(textView) */
    public void a(TextView textView) {
        this.textView = textView;
        textView.addTextChangedListener(this);
        if (textView.length() > 0) format(textView.getEditableText());
    }

    public MaskImpl getMask() {
        return mask;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (selfChange) return;
        deletedFixedOnly = false;
        if (count > 0 && after == 0) {
            // Deleting only fixed characters (a separator) also deletes the input before them,
            // otherwise formatting would put the separator straight back.
            deletedFixedOnly = true;
            for (int i = start; i < start + count && i < mask.getSlots().size(); i++) {
                if (!mask.getSlots().get(i).isHardcoded()) deletedFixedOnly = false;
            }
            deleteStart = start;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (selfChange || s == null) return;
        if (deletedFixedOnly) {
            deletedFixedOnly = false;
            int i = Math.min(deleteStart, s.length()) - 1;
            while (i >= 0 && i < mask.getSlots().size() && mask.getSlots().get(i).isHardcoded()) i--;
            if (i >= 0) {
                selfChange = true;
                s.delete(i, i + 1);
                selfChange = false;
            }
        }
        format(s);
    }

    private void format(Editable s) {
        mask.setText(s.toString());
        if (mask.q != null) mask.q.invoke(mask.getSlots());
        String formatted = mask.toString();
        if (!formatted.contentEquals(s)) {
            selfChange = true;
            s.replace(0, s.length(), formatted);
            selfChange = false;
        }
        if (textView instanceof android.widget.EditText) {
            // The cursor always goes to the end of the filled text, even after an edit in the
            // middle, whereas decoro's watcher keeps it next to the edited position.
            int cursor = Math.min(mask.filledLength(), s.length());
            ((android.widget.EditText) textView).setSelection(cursor);
        }
    }
}
