/*
 * Serializable arguments for a dialog with a title, message, error text, OK and Cancel labels and
 * a theme. Only theme is required and every text may be null; equality, hashing and printing cover
 * all six fields.
 */
package app.attach.sheets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.selratra.sdk.uikit.thememanager.Theme;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DialogArgs2
        implements Serializable {

    public final String title;
    public final String message;
    public final String error;
    public final String okText;
    public final String cancelText;
    public final Theme theme;

    public DialogArgs2(String title, String message, String error, String ok, String cancel, Theme theme) {
        // The theme is checked before any field is set, so a dialog built from these args can rely
        // on having a theme, while the texts stay nullable.
        Intrinsics.checkNotNullParameter(theme, "theme");

        this.title = title;
        this.message = message;
        this.error = error;
        this.okText = ok;
        this.cancelText = cancel;
        this.theme = theme;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof DialogArgs2) {
                DialogArgs2 other = (DialogArgs2) obj;

                // Text fields compare null-tolerantly, and theme is compared with its own equals,
                // which works because it is never null.
                if (Intrinsics.areEqual(title, other.title)
                        && Intrinsics.areEqual(message, other.message)
                        && Intrinsics.areEqual(error, other.error)
                        && Intrinsics.areEqual(okText, other.okText)
                        && Intrinsics.areEqual(cancelText, other.cancelText)
                        && theme.equals(other.theme)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 29791 == 31 * 31 * 31: the text and hint slots are always null
        int result = (title == null ? 0 : title.hashCode()) * 29791;
        result = (result + (this.message == null ? 0 : this.message.hashCode())) * 31;
        result = (result + (this.error == null ? 0 : this.error.hashCode())) * 31;
        result = (result + (this.okText == null ? 0 : this.okText.hashCode())) * 31;
        result = (result + (this.cancelText != null ? this.cancelText.hashCode() : 0)) * 31;
        // With every text null each step yields 0, so the hash is just theme.hashCode(). A
        // non-null title's hash is multiplied by 29791 and then by 31 four more times, wrapping on
        // int overflow, before the theme hash is added.
        return this.theme.hashCode() + result;
    }

    @NonNull
    @Override
    public String toString() {
        // text and hint are printed as fixed nulls alongside the real fields.
        StringBuilder stringBuilder = new StringBuilder("Arg(title=")
                .append(this.title)
                .append(", text=null, hint=null, message=")
                .append(this.message)
                .append(", error=")
                .append(this.error)
                .append(", ok=")
                .append(this.okText)
                .append(", cancel=")
                .append(this.cancelText)
                .append(", theme=")
                .append(this.theme)
                .append(')');
        return stringBuilder.toString();
    }
}
