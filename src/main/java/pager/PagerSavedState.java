/*
 * Parcelable saved state for a pager. It keeps the current position and the adapter's nested
 * state, written after the superclass's data. Reading must follow the same order as writing: the
 * position first, then the adapter state.
 */
package pager;

import android.os.Parcel;
import android.os.Parcelable;

public final class PagerSavedState extends S.c_2 {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new S.b_2(9);
    public Parcelable adapterState;
    public int position;

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // When no class loader is supplied, this class's own loader is used to read the nested
        // adapter state.
        if (classLoader == null) {
            classLoader = PagerSavedState.class.getClassLoader();
        }
        this.position = parcel.readInt();
        this.adapterState = parcel.readParcelable(classLoader);
    }

    public PagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public final String toString() {
        return "FragmentPager.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " position=" + this.position + "}";
    }

    @Override // S.c_2
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // This order must match the read in the parcel constructor, or the position and adapter
        // state would be read from the wrong bytes.
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.adapterState, i);
    }
}
