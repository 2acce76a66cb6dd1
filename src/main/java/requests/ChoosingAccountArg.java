/*
 * Navigation argument holding one flag, canChoosingAccount, with value equality and a parcel form
 * of a single int.
 */
package requests;

import android.os.Parcel;
import android.os.Parcelable;
import app.args.ArgBase;
import kotlin.jvm.internal.Intrinsics;
import app.selratra.state.MultiParcelCreator;
import common.Strings;

public final class ChoosingAccountArg extends ArgBase {
    /**
     * MultiParcelCreator variant 3 rebuilds it from the parcel and has to match writeToParcel.
     */
    public static final Parcelable.Creator<ChoosingAccountArg> CREATOR = new MultiParcelCreator(3);
    public final boolean canChoosingAccount;

    public ChoosingAccountArg(boolean canChoosingAccount) {
        this.canChoosingAccount = canChoosingAccount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChoosingAccountArg)) {
            return false;
        }
        return this.canChoosingAccount == ((ChoosingAccountArg) obj).canChoosingAccount;
    }

    public int hashCode() {
        // The hash is 1 for true and 0 for false, consistent with equals, which compares only the
        // flag.
        boolean value = this.canChoosingAccount;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    public String toString() {
        return Strings.appendAndClose(new StringBuilder("Arg(canChoosingAccount="), this.canChoosingAccount, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The flag is stored as an int: 1 for true and 0 for false.
        parcel.writeInt(this.canChoosingAccount ? 1 : 0);
    }
}
