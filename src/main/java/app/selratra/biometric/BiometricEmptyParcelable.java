/*
 * An argument with no fields: writeToParcel writes only the int 1 as a marker, and its CREATOR is
 * the ParcelCreator built with 11.
 */
package app.selratra.biometric;

import android.os.Parcel;
import android.os.Parcelable;

import app.requests.details.ParcelCreator;

import app.args.ArgBase;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricEmptyParcelable extends ArgBase {

    public static final Parcelable.Creator<BiometricEmptyParcelable> CREATOR = new ParcelCreator(11);

    public BiometricEmptyParcelable() {}

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }
}
