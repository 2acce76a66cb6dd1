/*
 * A status with an id, title and color that can be written into an Android Parcel. writeToParcel
 * writes id, title and color in that order, and the CREATOR from ParcelCreator must read them back
 * in the same order or the fields will be misread. equals, hashCode and toString use all three
 * fields.
 */
package presentation.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.requests.details.ParcelCreator;

import common.Strings;

import kotlin.jvm.internal.Intrinsics;

public final class StatusPresentationModel implements Parcelable {
    /**
     * Android finds this public static CREATOR by name when it rebuilds the object from a Parcel.
     */
    public static final Parcelable.Creator<StatusPresentationModel> CREATOR = new ParcelCreator(6);
    public final int color;
    public final long id;
    public final String title;

    public StatusPresentationModel(long j, String title, int i) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = j;
        this.title = title;
        this.color = i;
    }

    @Override
    public final int describeContents() {
        // Returns 0, meaning the written data contains no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order is fixed: long, then String, then int. Reordering these lines without
        // the matching read side breaks unparcelling.
        out.writeLong(this.id);
        out.writeString(this.title);
        out.writeInt(this.color);
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        // Chains the folded id with the title through Strings.combineHash, then adds color with no
        // final multiply. For example, color 2 and color 3 with the same id and title give hashes
        // that differ by exactly 1.
        return Strings.combineHash(((int) (j ^ (j >>> 32))) * 31, 31, this.title) + this.color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusPresentationModel)) {
            return false;
        }
        StatusPresentationModel statusPresentationModel = (StatusPresentationModel) other;
        if (this.id != statusPresentationModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, statusPresentationModel.title)) {
            return false;
        }
        int i = statusPresentationModel.color;
        return this.color == i;
    }

    @Override
    public final String toString() {
        return "StatusPresentationModel(id=" + this.id + ", title=" + this.title + ", color=" + this.color + ")";
    }
}
