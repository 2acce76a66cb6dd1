/*
 * Groups the counter data for one year, pairing the year string with a list; equality and hashing
 * use both fields.
 */
package app.counters;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CounterPresentationModel {
    public final ArrayList counterDataSet;
    public final String year;

    /**
     * year throws on null; counterDataSet is not checked but must be non-null, since equals and
     * hashCode call methods on it.
     */
    public CounterPresentationModel(String year, ArrayList counterDataSet) {
        Intrinsics.checkNotNullParameter(year, "year");
        this.year = year;
        this.counterDataSet = counterDataSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CounterPresentationModel) {
                CounterPresentationModel counterPresentationModel = (CounterPresentationModel) obj;
                if (Intrinsics.areEqual(this.year, counterPresentationModel.year) && this.counterDataSet.equals(counterPresentationModel.counterDataSet)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the year's hash plus the list hash, and a list hash depends on
        // element order, so reordering the list changes the result.
        return this.counterDataSet.hashCode() + (this.year.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CounterPresentationModel(year=");
        sb.append(this.year);
        sb.append(", counterDataSet=");
        sb.append(this.counterDataSet);
        sb.append(')');
        return sb.toString();
    }
}
