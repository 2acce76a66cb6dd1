/*
 * Holds the serializable arguments for a date-range picker: an optional start and end date, a
 * required minimum date, an int mode and a theme. The start and end dates are not final, so a
 * selection can be written back after construction. equals, hashCode and toString all cover the
 * same five fields, so two argument sets compare equal only when every field matches.
 */
package app.attach.sheets;

import common.Strings;
import enums.ThemeModeHelper;
import java.io.Serializable;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import ru.selratra.sdk.uikit.thememanager.Theme;

public final class DateRangeArgs implements Serializable {

    /**
     * Start of the current selection. It is null when nothing is picked, and it can be reassigned
     * after construction.
     */
    @Nullable
    public Date selectingDate;
    @Nullable
    public Date selectingDateEnd;
    /**
     * Mode code. toString prints 1 as RANGE, 2 as SINGLE, and any other value as the text null.
     */
    public final int mode;
    @NotNull
    public final Date minDate;
    @NotNull
    public final Theme theme;

    public DateRangeArgs(@Nullable Date date, @Nullable Date date2, @NotNull Date date3, int mode2, Theme theme2) {

        // Both checks run before any field is assigned, so a failed check never yields a partly
        // built object.
        Strings.checkEnumValue(mode2, "mode");
        Intrinsics.checkNotNullParameter(theme2, "theme");
        this.selectingDate = date;
        this.selectingDateEnd = date2;
        this.minDate = date3;
        this.mode = mode2;
        this.theme = theme2;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateRangeArgs)) {
            return false;
        }
        DateRangeArgs dateRangeArgs = (DateRangeArgs) obj;
        if (!Intrinsics.areEqual(this.selectingDate, dateRangeArgs.selectingDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectingDateEnd, dateRangeArgs.selectingDateEnd)) {
            return false;
        }
        if (!this.minDate.equals(dateRangeArgs.minDate)) {
            return false;
        }
        if (this.mode != dateRangeArgs.mode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.theme, dateRangeArgs.theme)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Date date = this.selectingDate;
        int i = 0;
        int dateHash = date != null ? date.hashCode() : 0;
        Date date2 = this.selectingDateEnd;
        if (date2 != null) {
            i = date2.hashCode();
        }
        // Uses a 31-multiplier chain in field order, with a null date adding 0. The mode is passed
        // through ThemeModeHelper.ordinal rather than added as the raw int.
        return (((((((dateHash * 31) + i) * 31) + this.minDate.hashCode()) * 31) + ThemeModeHelper.ordinal(this.mode)) * 31) + this.theme.hashCode();
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Arg(selectingDate=");
        sb.append(this.selectingDate);
        sb.append(", selectingDateEnd=");
        sb.append(this.selectingDateEnd);
        sb.append(", minDate=");
        sb.append(this.minDate);
        sb.append(", mode=");
        int mode = this.mode;
        // Example: mode 2 takes the inner branch and prints SINGLE, while mode 1 short-circuits to
        // RANGE.
        sb.append(mode != 1 ? mode != 2 ? "null" : "SINGLE" : "RANGE");
        sb.append(", theme=");
        sb.append(this.theme);
        sb.append(')');
        return sb.toString();
    }
}
