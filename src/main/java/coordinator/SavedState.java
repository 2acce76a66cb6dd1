/*
 * Parcelable saved state that carries, besides what the superclass S.c_2 writes, a SparseArray
 * from int keys to Parcelable states. writeToParcel writes the entry count, then the key array,
 * then the value array. The Parcel constructor reads them back in the same order into a new
 * SparseArray.
 */
package coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SavedState extends S.c_2 {

    public SavedState(Parcel parcel, ClassLoader classloader) {
        super(parcel, classloader);
        int i = parcel.readInt();
        int ai[] = new int[i];
        parcel.readIntArray(ai);
        Parcelable aparcelable[] = parcel.readParcelableArray(classloader);
        items = new SparseArray(i);
        for (int j = 0; j < i; j++) {
            // Keys come from keyAt in ascending order, so append always adds at the end.
            items.append(ai[j], aparcelable[j]);
        }
    }

    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        int j;
        // A null items map is written as count 0 with two empty arrays, so reading it back gives
        // an empty, non-null SparseArray.
        if (items != null) {
            j = items.size();
        } else {
            j = 0;
        }
        parcel.writeInt(j);
        int ai[] = new int[j];
        Parcelable aparcelable[] = new Parcelable[j];
        for (int k = 0; k < j; k++) {
            ai[k] = items.keyAt(k);
            aparcelable[k] = (Parcelable) items.valueAt(k);
        }

        parcel.writeIntArray(ai);
        parcel.writeParcelableArray(aparcelable, i);
    }

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public SparseArray items;

    public static final Parcelable.Creator<SavedState> CREATOR = new S.b_2(11);
}
