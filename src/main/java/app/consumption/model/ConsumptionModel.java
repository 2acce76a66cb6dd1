/*
 * Immutable value holder that pairs a list of year labels with a list of per-year counter groups.
 * Equality, hashing and the string form all cover both fields, so two instances built from equal
 * lists compare equal.
 */
package app.consumption.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumptionModel {

    public final List<String> years;

    public final ArrayList<CounterModel> counters;

    /**
     * Only years is null-checked, and a null fails at once. Counters is stored as given, but
     * equals and hashCode dereference it.
     */
    public ConsumptionModel(List years, ArrayList counters) {
        Intrinsics.checkNotNullParameter(years, "years");
        this.years = years;
        this.counters = counters;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsumptionModel)) {
            return false;
        }
        ConsumptionModel consumptionModel = (ConsumptionModel) obj;
        return Intrinsics.areEqual(this.years, consumptionModel.years) && this.counters.equals(consumptionModel.counters);
    }

    public final int hashCode() {
        // Standard two-field hash: 31 times the years hash plus the counters hash. For example, a
        // years hash of 2 and a counters hash of 5 give 67.
        return this.counters.hashCode() + (this.years.hashCode() * 31);
    }

    public final String toString() {
        return "ConsumptionPresentationModel(years=" + this.years + ", counters=" + this.counters + ")";
    }
}
