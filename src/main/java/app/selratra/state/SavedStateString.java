/*
 * Wraps one string for an Android Parcel: writeToParcel stores only that string, and the shared
 * CREATOR is the Parcelable counterpart Android uses to rebuild the object.
 */
package app.selratra.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ParcelCreator;

import app.args.ArgBase;

public final class SavedStateString extends ArgBase {
    public static final Parcelable.Creator<SavedStateString> CREATOR = new ParcelCreator(29);
    public final String value;

    public SavedStateString(String str) {
        this.value = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.value);
    }
}
