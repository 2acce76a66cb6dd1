/*
 * Rebuilds the appeal form's prefilled data from a parcel and makes typed arrays of it. The read
 * order is fixed by the writer.
 */
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import presentation.model.AppealDataPresentationModel;

/**
 * Creator of a parcelable screen argument, by kind: 23 the appeal form's prefilled data, read in
 * the order AppealDataPresentationModel.writeToParcel writes it.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Reads an int first, then two strings. Reading them in any other order would shift every
        // field into the wrong constructor slot.
        return new AppealDataPresentationModel(parcel.readInt(), parcel.readString(), parcel.readString());
    }

    @Override
    public Object[] newArray(int size) {
        return new AppealDataPresentationModel[size];
    }
}
