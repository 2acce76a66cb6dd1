/*
 * Immutable group of rows for one period with a theme, compared and hashed by period, rows and
 * theme.
 */
package form;

import kotlin.jvm.internal.Intrinsics;
import ru.selratra.sdk.uikit.thememanager.Theme;

import java.util.ArrayList;

public final class ValueRows {
    public final String period;
    /**
     * Stored as given and exposed as a mutable ArrayList. equals and hashCode read its current
     * contents, so changing the list changes both.
     */
    public final ArrayList rows;
    public final Theme theme;

    public ValueRows(String str, ArrayList arrayList, Theme theme) {
        // Period and theme must be non-null; rows is not checked here.
        Intrinsics.checkNotNullParameter(str, "period");
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.period = str;
        this.rows = arrayList;
        this.theme = theme;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueRows)) {
            return false;
        }
        ValueRows prevPeriod = (ValueRows) obj;
        // Rows compare with ArrayList.equals, element by element in order, so the same rows in a
        // different order are not equal.
        if (!Intrinsics.areEqual(this.period, prevPeriod.period) || !this.rows.equals(prevPeriod.rows) || !Intrinsics.areEqual(this.theme, prevPeriod.theme)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.theme.hashCode() + ((this.rows.hashCode() + (this.period.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Value(period=");
        sb.append(this.period);
        sb.append(", rows=");
        sb.append(this.rows);
        sb.append(", theme=");
        sb.append(this.theme);
        sb.append(')');
        return sb.toString();
    }
}
