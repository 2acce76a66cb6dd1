/*
 * A single value row with a bet, title, value, details, unit and lock flag. Equality and hashing
 * cover all six fields. value is the only mutable field, so changing it also changes equals and
 * hashCode. An instance already used as a key in a hash-based collection can no longer be found
 * after value is reassigned.
 */
package presentation.model;

import kotlin.jvm.internal.Intrinsics;

import common.Strings;

public final class ValuePresentationModel {
    public final String bet;
    public final String details;
    public final boolean lock;
    public final String title;
    public final String unit;
    /**
     * Not final, unlike the other fields. Reassigning it alters the result of equals and hashCode.
     */
    public String value;

    public ValuePresentationModel(
            String bet,
            String title,
            String value,
            String details,
            String unit,
            boolean lock
    ) {
        // Only bet and unit are checked. title, value and details may be null.
        Intrinsics.checkNotNullParameter(bet, "bet");
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.bet = bet;
        this.title = title;
        this.value = value;
        this.details = details;
        this.unit = unit;
        this.lock = lock;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValuePresentationModel)) return false;
        ValuePresentationModel other1 = (ValuePresentationModel) other;
        if (!Intrinsics.areEqual(this.bet, other1.bet)) return false;
        if (!Intrinsics.areEqual(this.title, other1.title)) return false;
        if (!Intrinsics.areEqual(this.value, other1.value)) return false;
        if (!Intrinsics.areEqual(this.details, other1.details)) return false;
        if (!Intrinsics.areEqual(this.unit, other1.unit)) return false;
        // lock is compared last, after all five strings have matched.
        return this.lock == other1.lock;
    }

    public final int hashCode() {
        // bet's hash times 31 is folded in turn with title, value, details and unit, then lock
        // adds 1 or 0. A model that differs only in lock therefore hashes exactly one apart.
        return Strings.combineHash(
                Strings.combineHash(
                        Strings.combineHash(
                                Strings.combineHash(
                                        this.bet.hashCode() * 31,
                                        31,
                                        this.title
                                ),
                                31, this.value
                        ),
                        31, this.details
                ),
                31, this.unit
        ) + (this.lock ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ValuePresentationModel(bet=");
        sb.append(this.bet);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", details=");
        sb.append(this.details);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", lock=");
        // lock is handed to Strings.finish together with the closing parenthesis.
        return Strings.finish(sb, this.lock, ')');
    }
}
