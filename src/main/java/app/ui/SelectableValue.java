/*
 * Mutable list entry pairing a display string with a selected flag and a Theme. value and theme
 * must be non-null, while selected is flipped in place by click handling such as
 * MultiClickListener.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import ru.selratra.sdk.uikit.thememanager.Theme;

public final class SelectableValue {
    public final String value;
    public boolean selected;
    public Theme theme;

    public SelectableValue(String str, boolean z, Theme theme) {
        Intrinsics.checkNotNullParameter(str, "value");
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.value = str;
        this.selected = z;
        this.theme = theme;
    }
}
