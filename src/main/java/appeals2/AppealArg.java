/*
 * Parcelable navigation argument wrapping one AppealArgs; its equality, hash code and parcel data
 * all come from the wrapped appeal.
 */
package appeals2;

import android.os.Parcel;
import android.os.Parcelable;

import appeals.AppealArgs;

import kotlin.jvm.internal.Intrinsics;

import app.args.ArgBase;

import app.args.ParcelCreator;

public final class AppealArg extends ArgBase {
    /**
     * Rebuilds instances from a parcel, so its reading has to match writeToParcel, which writes
     * only the appeal's own data.
     */
    public static final Parcelable.Creator<AppealArg> CREATOR = new ParcelCreator(15);
    public final AppealArgs appeal;

    public AppealArg(AppealArgs appeal) {
        // A null appeal is rejected here, so hashCode and writeToParcel can use it without checks.
        Intrinsics.checkNotNullParameter(appeal, "appeal");
        this.appeal = appeal;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppealArg)) {
            return false;
        }
        AppealArg appealArg = (AppealArg) obj;
        return Intrinsics.areEqual(this.appeal, appealArg.appeal);
    }

    public final int hashCode() {
        return this.appeal.hashCode();
    }

    public final String toString() {
        return "Arg(appeal=" + this.appeal + ")";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        this.appeal.writeToParcel(parcel, flags);
    }
}
