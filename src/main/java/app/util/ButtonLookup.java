/*
 * A linear scan that stops at the first match. Neither name nor buttons may be null, since both
 * are dereferenced.
 */
package app.util;

import java.util.List;

import app.selratra.ru.selratra.domain.models.form_v2.Button;

/**
 * Finds a form button by its name (the vote screens bind "send_result" and "revote").
 */
public final class ButtonLookup {
    private ButtonLookup() {
    }

    /** The first button with the name, or null when the group has none. */
    public static Button findButton(String name, List<Button> buttons) {
        for (Button button : buttons) {
            // name goes first, so a button whose getName() returns null simply fails to match.
            if (name.equals(button.getName())) {
                return button;
            }
        }
        return null;
    }
}
