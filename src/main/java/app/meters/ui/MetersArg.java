/*
 * Carries a menu key and a flag through a parcel. writeToParcel writes the string and then the
 * flag as an int, and CREATOR reads them back in that same order, so both must change together.
 */
package app.meters.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ArgBase;

/**
 * Arguments of a menu entry's own tab container (ServiceTabsFragment): the menu id whose
 * sub-entries become the tabs, and whether the address of the chosen account is shown.
 */
public final class MetersArg extends ArgBase {
    public static final Parcelable.Creator<MetersArg> CREATOR = new Parcelable.Creator<MetersArg>() {
        @Override
        public MetersArg createFromParcel(Parcel in) {
            // Any nonzero int reads as true; the writer only emits 1 or 0.
            return new MetersArg(in.readString(), in.readInt() != 0);
        }

        @Override
        public MetersArg[] newArray(int size) {
            return new MetersArg[size];
        }
    };

    public final String key;
    public final boolean organizationEnabled;

    public MetersArg(String key, boolean organizationEnabled) {
        this.key = key;
        this.organizationEnabled = organizationEnabled;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.key);
        out.writeInt(this.organizationEnabled ? 1 : 0);
    }
}
