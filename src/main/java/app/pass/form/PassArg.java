/*
 * Wraps one nullable string as a parcelable argument; CREATOR is a ParcelCreator built with
 * selector 22.
 */
package app.pass.form;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ArgBase;

import kotlin.jvm.internal.Intrinsics;

import app.args.ParcelCreator;

public final class PassArg extends ArgBase {
    public static final Parcelable.Creator<PassArg> CREATOR;
    public final String value;

    static {
        CREATOR = new ParcelCreator(22);
    }

    public PassArg(final String value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        Intrinsics.checkNotNullParameter((Object)parcel, "out");
        // The parcel holds only this string, and writeString accepts a null value.
        parcel.writeString(this.value);
    }
}
