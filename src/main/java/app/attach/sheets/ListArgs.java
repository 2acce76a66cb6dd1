/*
 * Serializable arguments for a titled list sheet: an optional title, the content list and a
 * required theme. Two ListArgs are equal when their titles, lists and themes are equal.
 */
package app.attach.sheets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.selratra.sdk.uikit.thememanager.Theme;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListArgs
        implements Serializable {

    public final String title;
    /**
     * Raw list compared element by element through List.equals. hashCode calls content.hashCode(),
     * so content is expected to be non-null.
     */
    public final List content;
    public final Theme theme;

    public ListArgs(String title, List content, Theme theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");

        this.title = title;
        this.content = content;
        this.theme = theme;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) return true;
        if (!(object instanceof ListArgs)) {
            return false;
        }
        ListArgs other = (ListArgs) object;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        } else if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        } else if (!Intrinsics.areEqual(this.theme, other.theme)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = title == null 
            ? 0 
            : title.hashCode() * 31;

        result = (result + content.hashCode()) * 31;
        // With a null title the result is content.hashCode() times 31 plus theme.hashCode().
        return theme.hashCode() + result;
    }

    @NonNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("Arg(title=")
                .append(title)
                .append(", content=")
                .append(content)
                .append(", theme=");
        stringBuilder.append(theme).append(')');
        return stringBuilder.toString();
    }
}
