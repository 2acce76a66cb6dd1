/*
 * Pairs a required string value with a raw update list and carries both through a Parcel. update
 * is not null-checked, but equals, hashCode and writeToParcel use it directly, so it must be
 * non-null.
 */
package app.payment.form;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import payment.PaymentParcelCreator;

import java.io.Serializable;
import java.util.ArrayList;

public final class ValueViewModel implements Parcelable {
    public static final Parcelable.Creator<ValueViewModel> CREATOR = new PaymentParcelCreator(13);
    public final ArrayList update;
    public final String value;

    public ValueViewModel(String value, ArrayList update) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.update = update;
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
        if (!(obj instanceof ValueViewModel)) {
            return false;
        }
        ValueViewModel valueViewModel = (ValueViewModel) obj;
        // The list is compared element by element in order, so the same items in a different order
        // make the objects unequal.
        return Intrinsics.areEqual(this.value, valueViewModel.value) && this.update.equals(valueViewModel.update);
    }

    @Override
    public int hashCode() {
        return this.update.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "ValueViewModel(value=" + this.value + ", update=" + this.update + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.value);
        ArrayList arrayList = this.update;
        // The count comes first so the reading side knows how many items follow. Every element
        // must be Serializable, or the cast in the loop fails.
        parcel.writeInt(arrayList.size());
        for (Serializable item : (ArrayList<Serializable>) arrayList) {
            parcel.writeSerializable(item);
        }
    }
}
