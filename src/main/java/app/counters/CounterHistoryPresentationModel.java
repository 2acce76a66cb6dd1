/*
 * Holds one history row of a counter as preformatted strings for period, value, flow and fixing
 * date, plus a reset flag. The four strings and isReset are fixed at construction; isVisibleFlow
 * and position are mutable and start as true and 0. Equality and hashing cover every field except
 * position.
 */
package app.counters;

import common.Strings;

import kotlin.jvm.internal.Intrinsics;

public final class CounterHistoryPresentationModel {
    public final String fixDate;
    public final String flow;
    public final boolean isReset;
    public boolean isVisibleFlow;
    public int position;
    public final String period;
    public final String value;

    /**
     * mask is a bit set of arguments to replace with defaults, and only bit 16 is read here; all
     * four strings throw on null.
     */
    public CounterHistoryPresentationModel(String period, String value, String flow, String fixDate, boolean isReset, int mask) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(fixDate, "fixDate");
        // Bit 16 overrides the passed flag: mask 16 with isReset true yields false, while mask 0
        // keeps true.
        isReset = (mask & 16) != 0 ? false : isReset;
        this.period = period;
        this.value = value;
        this.flow = flow;
        this.fixDate = fixDate;
        this.isReset = isReset;
        // Every row starts with its flow shown; the field is public and non-final, so callers can
        // clear it later.
        this.isVisibleFlow = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CounterHistoryPresentationModel)) {
            return false;
        }
        CounterHistoryPresentationModel counterHistoryPresentationModel = (CounterHistoryPresentationModel) obj;
        if (!Intrinsics.areEqual(this.period, counterHistoryPresentationModel.period)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, counterHistoryPresentationModel.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flow, counterHistoryPresentationModel.flow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fixDate, counterHistoryPresentationModel.fixDate)) {
            return false;
        }
        if (this.isReset != counterHistoryPresentationModel.isReset) {
            return false;
        }
        // isVisibleFlow is compared, so flipping it on one copy makes two otherwise equal rows
        // unequal; position is never compared.
        if (this.isVisibleFlow != counterHistoryPresentationModel.isVisibleFlow) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combineHash = Strings.combineHash(Strings.combineHash(Strings.combineHash(this.period.hashCode() * 31, 31, this.value), 31, this.flow), 31, this.fixDate);
        int reset = this.isReset ? 1 : 0;
        combineHash = (combineHash + reset) * 31;
        int visibleFlow = this.isVisibleFlow ? 1 : 0;
        // isVisibleFlow is the last term added, so changing it shifts the hash by exactly 1, which
        // matters for any hash-based collection that already holds the row.
        return combineHash + visibleFlow;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CounterHistoryPresentationModel(period=");
        sb.append(this.period);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", flow=");
        sb.append(this.flow);
        sb.append(", fixDate=");
        sb.append(this.fixDate);
        sb.append(", isReset=");
        sb.append(this.isReset);
        sb.append(", isVisibleFlow=");
        return Strings.appendLastFlag(sb, this.isVisibleFlow, ')');
    }
}
