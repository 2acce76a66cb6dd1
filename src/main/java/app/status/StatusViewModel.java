/*
 * Parcelable value holding a status title and an optional color, both nullable. Equality and
 * hashing cover both fields, and writeToParcel writes them in a fixed order that the shared
 * CREATOR must read back in the same order.
 */
package app.status;

import app.requests.details.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class StatusViewModel implements Parcelable {
    public static final Parcelable.Creator<StatusViewModel> CREATOR = new ParcelCreator(25);
    public final String title;
    public final Integer color;

    public StatusViewModel(String str, Integer num) {
        this.title = str;
        this.color = num;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusViewModel)) {
            return false;
        }
        StatusViewModel statusViewModel = (StatusViewModel) obj;
        if (!Intrinsics.areEqual(this.title, statusViewModel.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.color, statusViewModel.color);
    }

    @Override
    public final int hashCode() {
        int i;
        String str = this.title;
        int i2 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        // Nulls hash as 0. For example, title null and color 5 give 0 × 31 + 5 = 5.
        int i3 = i * 31;
        Integer num = this.color;
        if (num != null) {
            i2 = num.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public final String toString() {
        return "StatusViewModel(title=" + this.title + ", color=" + this.color + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.title);
        Integer num = this.color;
        // A null color is written as a single 0. A present color is written as a 1 marker followed
        // by its value, so the reader must check the marker before reading the value.
        if (num == null) {
            i2 = 0;
        } else {
            parcel.writeInt(1);
            i2 = num.intValue();
        }
        parcel.writeInt(i2);
    }
}
