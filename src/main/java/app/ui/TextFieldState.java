/*
 * A text field state whose value is always the empty string. equals, hashCode and toString cover
 * value, hint, a constant canClearing of true, and theme.
 */
package app.ui;

import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

public final class TextFieldState {
    public final String value;
    public final String hint;
    public final Theme theme;

    public TextFieldState(int mask, String hint, Theme theme) {
        // Mask bit 8 replaces the theme with a new DefaultTheme and bit 2 replaces the hint with
        // "". Without them, hint and theme must be non-null, since equals and hashCode dereference
        // both.
        Theme actualTheme = (mask & 8) != 0 ? new DefaultTheme() : theme;
        String h = (mask & 2) != 0 ? "" : hint;
        
        this.value = "";
        this.hint = h;
        this.theme = actualTheme;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other)
            return other instanceof TextFieldState && this.value.equals(((TextFieldState) other).value) && this.hint.equals(((TextFieldState) other).hint) && this.theme.equals(((TextFieldState) other).theme);
        return true;
    }

    /**
     * Example: mask 10 gives value and hint "" (hash 0), so the result is ((0 * 31 + 0) * 31 + 1)
     * * 31 + theme hash = 31 + theme hash.
     */
    @Override
    public final int hashCode() {
        // canClearing is always true and hashes as 1
        return this.theme.hashCode() + ((1 + (this.hint.hashCode() + this.value.hashCode() * 31) * 31) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Value(value=");
        builder.append(this.value);
        builder.append(", hint=");
        builder.append(this.hint);
        builder.append(", canClearing=true, theme=");
        builder.append(this.theme);
        builder.append(')');
        return builder.toString();
    }
}
