/*
 * Screen argument with no data: writeToParcel puts only the int 1 into the parcel, and its CREATOR
 * is the ParcelCreator built with 7.
 */
package app.selratra.flow;

import android.os.Parcel;
import android.os.Parcelable;

import app.requests.details.ParcelCreator;

import app.args.ArgBase;

import kotlin.jvm.internal.Intrinsics;

public final class ConstantParcelable extends ArgBase {

    public static final Parcelable.Creator<ConstantParcelable> CREATOR = new ParcelCreator(7);

    public ConstantParcelable() {}

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }
}
