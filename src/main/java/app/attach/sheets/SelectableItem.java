/*
 * Immutable, serializable list entry with text, an id, a selected flag, and optional left and
 * right icon resources. The constructor takes an int mask whose bits swap arguments for defaults.
 * equals, hashCode and toString cover the same five fields, and hashCode and toString also reserve
 * a slot for an icon colour that is always null.
 */
package app.attach.sheets;

import app.selratra.ru.selratra.R;
import common.Strings;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectableItem implements Serializable {

    @Nullable
    public final Integer iconResId;
    @Nullable
    public final Integer iconRightResId;
    public final String text;
    public final String id;
    public final boolean isSelecting;

    /**
     * Mask bits: 2 clears isSelecting, 4 drops the icon, 16 sets the id to the empty string, and
     * 32 drops the right icon. Bits 1 and 8 are not read. Example: mask 36 gives no icons, while
     * mask 0 keeps every argument and adds ic_chevron_right on the right.
     */
    public SelectableItem(String text, boolean isSelecting, Integer iconResId, String id, int i) {
        isSelecting = (i & 2) != 0 ? false : isSelecting;
        iconResId = (i & 4) != 0 ? null : iconResId;
        id = (i & 16) != 0 ? "" : id;

        // The checks run after the defaults are applied, so a null id passes when bit 16 is set.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(id, "id");
        // The right icon never comes from a parameter. It is the chevron unless bit 32 is set.
        Integer iconRightResId = (i & 32) != 0 ? null : Integer.valueOf(R.drawable.ic_chevron_right);
        this.text = text;
        this.isSelecting = isSelecting;
        this.iconResId = iconResId;
        this.id = id;
        this.iconRightResId = iconRightResId;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectableItem)) {
            return false;
        }
        SelectableItem selectableItem = (SelectableItem) obj;
        if (!Intrinsics.areEqual(this.text, selectableItem.text)) {
            return false;
        }
        if (this.isSelecting != selectableItem.isSelecting) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconResId, selectableItem.iconResId)) {
            return false;
        }
        if (!this.id.equals(selectableItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconRightResId, selectableItem.iconRightResId)) {
            return false;
        }
        return true;
    }

    public int hashCode()  {
        // The always-null iconColorResId adds nothing but its multiplier
        int hash = ((((this.text.hashCode() * 31) + (this.isSelecting ? 1 : 0)) * 31) + (this.iconResId != null ? this.iconResId.hashCode() : 0)) * 961;
        return Strings.combineStringHash(hash, 31, this.id) + (this.iconRightResId != null ? this.iconRightResId.hashCode() : 0);
    }

    @NotNull
    public String toString()  {
        return "Value(text=" + this.text + ", isSelecting=" + this.isSelecting + ", iconResId=" + this.iconResId + ", iconColorResId=" + ((Object) null) + ", id=" + this.id + ", iconRightResId=" + this.iconRightResId + ")";
    }
}
