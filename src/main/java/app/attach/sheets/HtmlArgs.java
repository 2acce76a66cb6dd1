/*
 * Serializable arguments for a sheet that shows HTML content with an optional title and action
 * label under a theme. html and theme must be non-null, and equality compares all four fields.
 */
package app.attach.sheets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.selratra.sdk.uikit.thememanager.Theme;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class HtmlArgs
        implements Serializable {

    public final String html;
    public final String title;
    public final String action;
    public final Theme theme;

    public HtmlArgs(String html, String title, String actionText, Theme theme) {
        // Both required fields are checked at construction, so hashCode can call html.hashCode()
        // and theme.hashCode() without guards.
        Intrinsics.checkNotNullParameter(html, "html");
        Intrinsics.checkNotNullParameter(theme, "theme");

        this.html = html;
        this.title = title;
        this.action = actionText;
        this.theme = theme;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) return true;
        if (!(object instanceof HtmlArgs)) return false;
        HtmlArgs other = (HtmlArgs) object;
        if (!Intrinsics.areEqual(html, other.html)) {
            return false;
        } else if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        } else if (!Intrinsics.areEqual(action, other.action)) {
            return false;
        } else if (!Intrinsics.areEqual(theme, other.theme)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination. With title and action both null, the hash is
        // html.hashCode() times 29791 plus theme.hashCode(), wrapping on overflow.
        int result = html.hashCode() * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (result + (action != null ? action.hashCode() : 0)) * 31;
        return theme.hashCode() + result;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("Arg(html=")
                .append(html)
                .append(", title=")
                .append(title)
                .append(", action=")
                .append(action)
                .append(", theme=");
        stringBuilder.append(theme).append(')');
        return stringBuilder.toString();
    }
}
