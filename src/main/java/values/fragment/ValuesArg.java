/*
 * Parcelable argument of the settings values screen; its CREATOR is PaymentParcelCreator kind 21.
 */
package values.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ArgBase;

import kotlin.jvm.internal.Intrinsics;

import payment.PaymentParcelCreator;

/**
 * Arguments of the settings values screen; it takes none, so the parcel holds a marker only.
 */
public final class ValuesArg extends ArgBase {
    public static final Parcelable.Creator<ValuesArg> CREATOR = new PaymentParcelCreator(21);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Only the int 1 is written, whatever the flags are.
        parcel.writeInt(1);
    }
}
