/*
 * Carries one boolean argument as a Parcelable with value equality. It is written as a single int,
 * 1 or 0, and its CREATOR is ParcelCreator type 0, which reads that int back as true when nonzero.
 */
package app.args;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ArgBase;

import kotlin.jvm.internal.Intrinsics;

import common.Strings;

public final class Arg
extends ArgBase {
    public final boolean canChoosingAccount;
    public static final Parcelable.Creator<Arg> CREATOR = new ParcelCreator(0);

    public Arg(boolean canChoosingAccount) {
        this.canChoosingAccount = canChoosingAccount;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof Arg) {
            Arg other = (Arg)object;
            return this.canChoosingAccount == other.canChoosingAccount;
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The flag goes out as an int because ParcelCreator type 0 reads it with readInt() != 0.
        parcel.writeInt(this.canChoosingAccount ? 1 : 0);
    }

    public int hashCode() {
        // True hashes to 1 and false to 0, which agrees with equals comparing only this flag.
        int hash = this.canChoosingAccount ? 1 : 0;
        if (hash != 0) {
            hash = 1;
        }
        return hash;
    }

    public String toString() {
        return Strings.appendClosing(new StringBuilder("Arg(canChoosingAccount="), this.canChoosingAccount, ')');
    }
}
