/*
 * Parcelable wrapper for a pass list mode, checked when built and written to a parcel as a name
 * string.
 */
package pass.screens;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ParcelCreator;
import app.args.ArgBase;

import common.Strings;

import kotlin.jvm.internal.Intrinsics;

public final class PassModeParcelable extends ArgBase {
    public static final Parcelable.Creator<PassModeParcelable> CREATOR = new ParcelCreator(21);
    public final int mode;

    public PassModeParcelable(int mod) {
        Strings.requireMode(mod, "mode");
        this.mode = mod;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        String str = "PASS";
        int i2 = this.mode;
        // Mode 1 is written as "ACTIVE" and mode 2 as "PASS"; any other mode ends in an exception
        // instead of a write.
        if (i2 != 1) {
            if (i2 == 2) {
            } else {
                throw null;
            }
        } else {
            str = "ACTIVE";
        }
        out.writeString(str);
    }
}
