/*
 * Mutable pair of calendar days that marks the start and end of a selection, plus a helper that
 * turns a LocalDate into a java.util.Date. Either end may be null while the range is still being
 * chosen.
 */
package app.attach.sheets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DateRange {

    @Nullable
    public com.kizitonwose.calendarview.model.CalendarDay begin;

    @Nullable
    public com.kizitonwose.calendarview.model.CalendarDay end;

    public DateRange() {}

    /**
     * Converts to the instant of local midnight in the device's default zone. The result therefore
     * depends on that zone and matches only Dates built the same way.
     */
    public static Date toDate(LocalDate date) {
        ZoneId zoneId = ZoneId.systemDefault();
        Instant instant = date.atStartOfDay(zoneId).toInstant();
        Date result = Date.from(instant);
        Intrinsics.checkNotNullExpressionValue(result, "from(atStartOfDay(ZoneId…emDefault()).toInstant())");
        return result;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) return true;

        if (!(object instanceof DateRange)) return false;

        DateRange other = (DateRange) object;
        if (!Intrinsics.areEqual(begin, other.begin)) return false;
        if (!Intrinsics.areEqual(end, other.end)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times begin's hash plus end's hash, and a null day counts as 0, so two
        // empty ranges both hash to 0.
        int result = (begin == null ? 0 : begin.hashCode()) * 31;

        return result + (end != null ? end.hashCode() : 0);
    }

    @NonNull
    @Override
    public String toString() {
        return "Range(begin=" + begin + ", end=" + end + ")";
    }
}
