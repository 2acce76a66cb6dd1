/*
 * A suggestion entry: a fixed text value plus a selection flag and a theme, both of which can
 * change. equals and hashCode use all three fields, so changing isSelecting or theme changes an
 * item's hash. Items must therefore not be mutated while stored in hash-based collections.
 * PassVisitorHandler builds them with only the first pass type selected.
 */
package form;

import kotlin.jvm.internal.Intrinsics;
import ru.selratra.sdk.uikit.thememanager.Theme;

public final class SuggestItem {
    public final String value;
    public boolean isSelecting;
    public Theme theme;

    public SuggestItem(String value, boolean isSelecting, Theme theme) {
        // value and theme are rejected when null.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.value = value;
        this.isSelecting = isSelecting;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuggestItem)) {
            return false;
        }
        SuggestItem suggestItem = (SuggestItem) obj;
        if (!Intrinsics.areEqual(this.value, suggestItem.value)) {
            return false;
        }
        if (this.isSelecting != suggestItem.isSelecting) {
            return false;
        }
        if (!Intrinsics.areEqual(this.theme, suggestItem.theme)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.value.hashCode() * 31;
        // Same fold as PersonsState: value hash v, selected and theme hash t give (v*31 + 1)*31 +
        // t.
        int flag = this.isSelecting ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }
        return this.theme.hashCode() + ((hashCode + flag) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Value(value=");
        sb.append(this.value);
        sb.append(", isSelecting=");
        sb.append(this.isSelecting);
        sb.append(", theme=");
        return g0.w_2.e(sb, this.theme, ')');
    }
}
