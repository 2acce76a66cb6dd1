/*
 * Argument object with no fields of its own whose parcel form is the single int 1; parcels are
 * read back through ParcelCreator(13).
 */
package account.settings;

import android.os.Parcel;
import android.os.Parcelable;

import app.requests.details.ParcelCreator;

import app.args.ArgBase;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelableFlag extends ArgBase {

    public static final Parcelable.Creator<ParcelableFlag> CREATOR = new ParcelCreator(13);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes the constant 1 regardless of flags, so every instance parcels identically.
        parcel.writeInt(1);
    }
}
