/*
 * Parcelable argument for the pass container screen, holding only whether choosing an account is
 * allowed. Equality, hash and text form all depend on that single flag, and its parcel form is one
 * int.
 */
package pass.screens;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ParcelCreator;
import app.args.ArgBase;

import common.Strings;

import kotlin.jvm.internal.Intrinsics;

public final class PassArgs extends ArgBase {
    public static final Parcelable.Creator<PassArgs> CREATOR = new ParcelCreator(19);
    public final boolean canChoosingAccount;

    public PassArgs(boolean canChoosingAccount) {
        this.canChoosingAccount = canChoosingAccount;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PassArgs)) {
            return false;
        }
        return this.canChoosingAccount == ((PassArgs) obj).canChoosingAccount;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, which stays consistent with equals.
        int result = this.canChoosingAccount ? 1 : 0;
        if (result != 0) {
            return 1;
        }
        return result;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Arg(");
        sb.append("canChoosingAccount=");
        return Strings.append(sb, this.canChoosingAccount, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Written as int 1 or 0; the CREATOR has to read that same single int back to rebuild the
        // flag.
        out.writeInt(this.canChoosingAccount ? 1 : 0);
    }
}
