/*
 * Static helpers that screens call to bind server-described buttons and toggle views. bindButton
 * routes the button's lock flag through setEnabledState, so a locked button is both disabled and
 * dimmed.
 */
package app.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import Y0.BaseMainFragment;
import app.selratra.ru.selratra.domain.models.form_v2.Button;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Enabled and editable states of views, and server-described buttons. */
public final class ViewStateUtils {
    private static final float DISABLED_ALPHA = 0.5f;

    private ViewStateUtils() {
    }

    /** Shows the button's label and state; a tap passes the button to action. */
    public static void bindButton(TextView view, Button button, Function1<? super Button, Unit> action) {
        view.setText(button.getLabel());
        // A hidden button is GONE and takes no layout space; its state and listener are still set.
        view.setVisibility(button.getVisible() ? View.VISIBLE : View.GONE);
        setEnabledState(view, !button.getLock());
        // The listener captures this button, so binding the same view again replaces it with the
        // newer one.
        view.setOnClickListener(v -> action.invoke(button));
    }

    /** Enabled, or disabled and dimmed. */
    public static void setEnabledState(View view, boolean enabled) {
        view.setEnabled(enabled);
        // Disabled views drop to half opacity and enabled ones return to full, overwriting any
        // alpha set elsewhere.
        view.setAlpha(enabled ? 1f : DISABLED_ALPHA);
    }

    /**
     * Unlike setEnabledState, the alpha is left untouched.
     */
    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /** Brings the screen's toolbar and actions back after a sheet over it (the file picker) has closed. */
    public static void restoreViewState(BaseMainFragment fragment) {
        fragment.updateToolbar();
    }

    /** Whether the text can be typed into (and focused). */
    public static void setEditable(EditText view, boolean editable) {
        // The four flags move together. Turning them off blocks focus, the cursor and long-press
        // selection, while the text can still be set from code.
        view.setFocusable(editable);
        view.setFocusableInTouchMode(editable);
        view.setCursorVisible(editable);
        view.setLongClickable(editable);
    }
}
