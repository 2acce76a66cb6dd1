package app.ui;

import android.view.View;

import appeals2.AppealDialogActions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.selratra.sdk.uikit.view.CommentInputView;
import ru.selratra.sdk.uikit.view.KeyInputColumnView;

/**
 * Kinds 0 and 1 fire their callback only on gaining focus. Kind 2 syncs the clear button with the
 * text, and any other kind drives a ResettableField.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    /**
     * Stores the listener as kind 1; it must be a Lambda subclass or the cast fails.
     */
    public FocusChangeListener(Function0 listener) {
        this.kind = 1;
        this.target = (Lambda) listener;
    }

    public FocusChangeListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                if (z) {
                    ((AppealDialogActions) this.target).invoke();
                    return;
                }
                return;
            case 1:
                if (z) {
                    ((Function0) this.target).invoke();
                    return;
                }
                return;
            /* Left out of the build: nothing builds kinds 2 and up, and their targets (input.ClearableInput,
               input.ResettableField) are not in the tree.
            case 2:
                boolean z2 = ((ClearableInput) this.target).hasText();
                ((ClearableInput) this.target).setClearVisible(z2);
                return;
            default:
                ResettableField resettableField = (ResettableField) this.target;
                // Focus is stored before updateState so the update sees the new value.
                resettableField.focused = z;
                resettableField.updateState();
                // Losing focus hides the reset control and drops any pending reset.
                if (z == false) {
                    resettableField.setResetVisible(false);
                    resettableField.resetPending = false;
                    return;
                }
                return;
            */
        }
    }
}
