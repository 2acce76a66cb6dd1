/*
 * Pairs a string value with a list of ValueViewModel entries and carries both through a Parcel.
 * Only value is null-checked, yet equals, hashCode and writeToParcel all call into values
 * directly, so callers must pass a non-null list. value is not final, and reassigning it changes
 * equality and the hash.
 */
package app.payment.form;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import payment.PaymentParcelCreator;

import java.util.List;

public final class PeriodViewModel implements Parcelable {
    public static final Parcelable.Creator<PeriodViewModel> CREATOR = new PaymentParcelCreator(11);
    public String value;
    public final List<ValueViewModel> values;

    public PeriodViewModel(String value, List<ValueViewModel> values) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeriodViewModel)) {
            return false;
        }
        PeriodViewModel periodViewModel = (PeriodViewModel) obj;
        return Intrinsics.areEqual(this.value, periodViewModel.value) && this.values.equals(periodViewModel.values);
    }

    @Override
    public int hashCode() {
        return this.values.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "PeriodViewModel(value=" + this.value + ", values=" + this.values + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.value);
        List<ValueViewModel> list = (List<ValueViewModel>) this.values;
        // There is no presence flag here. The count comes first and each entry follows inline, so
        // an empty list writes just 0.
        parcel.writeInt(list.size());
        for (ValueViewModel valueViewModel : list) {
            valueViewModel.writeToParcel(parcel, flags);
        }
    }
}
