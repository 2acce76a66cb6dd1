/*
 * Groups one year label with the counter data entries shown for that year. Equality, hash and the
 * string form use both fields.
 */
package app.consumption.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CounterModel {

    public final String year;

    public final ArrayList<CounterDataModel> counterDataSet;

    /**
     * The year must be non-null or the Kotlin check throws. The list is stored as given, and
     * equals and hashCode dereference it.
     */
    public CounterModel(String year, ArrayList counterDataSet) {
        Intrinsics.checkNotNullParameter(year, "year");
        this.year = year;
        this.counterDataSet = counterDataSet;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CounterModel)) {
            return false;
        }
        CounterModel counterModel = (CounterModel) obj;
        return Intrinsics.areEqual(this.year, counterModel.year) && this.counterDataSet.equals(counterModel.counterDataSet);
    }

    public final int hashCode() {
        // 31 times the year's hash plus the list's hash, the same scheme as ConsumptionModel.
        return this.counterDataSet.hashCode() + (this.year.hashCode() * 31);
    }

    public final String toString() {
        return "CounterPresentationModel(year=" + this.year + ", counterDataSet=" + this.counterDataSet + ")";
    }
}
