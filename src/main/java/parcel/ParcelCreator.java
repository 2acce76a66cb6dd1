/*
 * Rebuilds personal account rows from a parcel and makes typed arrays of them. The reads must
 * follow the writer's field order exactly.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import account.model.PersonalAccountPresentationModel;

/**
 * Reads back what writeToParcel wrote; kind 24 is a personal account row (five strings, then the
 * two flags as ints).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads in write order: five strings, then two ints. Any non-zero int is true, so a
        // written 1 gives true and a 0 gives false.
        return new PersonalAccountPresentationModel(in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readInt() != 0, in.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PersonalAccountPresentationModel[size];
    }
}
