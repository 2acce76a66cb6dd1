/*
 * Immutable value holding a single flag. Equality, hash and text form all depend only on
 * canChoosingAccount, and parceling writes that flag as one int.
 */
package app.account.arg;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ArgBase;

import app.requests.details.ParcelCreator;

import common.Strings;

import kotlin.jvm.internal.Intrinsics;

public final class ChoosingAccountArg extends ArgBase {
    public static final Parcelable.Creator<ChoosingAccountArg> CREATOR = new ParcelCreator(15);

    public final boolean canChoosingAccount;

    public ChoosingAccountArg(boolean canChoosingAccount) {
        this.canChoosingAccount = canChoosingAccount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChoosingAccountArg)) {
            return false;
        }
        return this.canChoosingAccount == ((ChoosingAccountArg) obj).canChoosingAccount;
    }

    @Override
    public final int hashCode() {
        // Matches equals: two args with the same flag hash alike, with true giving 1 and false
        // giving 0.
        return this.canChoosingAccount ? 1 : 0;
    }

    @Override
    public final String toString() {
        return Strings.appendAndBuild(new StringBuilder("Arg(canChoosingAccount="), this.canChoosingAccount, ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The flag is written as an int, true as 1 and false as 0; a null out throws before
        // anything is written.
        out.writeInt(this.canChoosingAccount ? 1 : 0);
    }
}
