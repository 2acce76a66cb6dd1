/*
 * Holds a message with an optional title and action label plus a theme for display. The theme is
 * not a parameter: each instance gets a new DefaultTheme, and equality and hashing cover all four
 * fields.
 */
package app.ui;

import common.Strings;

import kotlin.jvm.internal.Intrinsics;
import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

public final class ActionMessage {
    public final String action;
    public final String message;
    public final Theme theme;
    public final String title;

    /**
     * mask is a bit set of defaulted arguments; when bit 1 is set the title argument is ignored
     * and stored as null, so mask 1 with title "Hi" still yields a null title.
     */
    public ActionMessage(int mask, String title, String message, String action) {
        Theme defaultTheme = new DefaultTheme();
        String resolvedTitle = (mask & 1) != 0 ? null : title;
        this.title = resolvedTitle;
        this.message = message;
        this.action = action;
        this.theme = defaultTheme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionMessage)) {
            return false;
        }
        ActionMessage actionMessage = (ActionMessage) obj;
        if (!Intrinsics.areEqual(this.title, actionMessage.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, actionMessage.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, actionMessage.action)) {
            return false;
        }
        // Each instance creates its own theme, so the result here depends on how DefaultTheme
        // defines equals.
        if (!Intrinsics.areEqual(this.theme, actionMessage.theme)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        int actionHash = 0;
        int titleHash = title == null ? 0 : title.hashCode();
        String action = this.action;
        if (action != null) {
            actionHash = action.hashCode();
        }
        // A null title or null action each contribute 0; the message goes through
        // Strings.combineHash and the theme's hash is added last.
        return this.theme.hashCode() + ((Strings.combineHash(titleHash * 31, 31, this.message) + actionHash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Value(title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", theme=");
        return Strings.appendLast(sb, this.theme, ')');
    }
}
