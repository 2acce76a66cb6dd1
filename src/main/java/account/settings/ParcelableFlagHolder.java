/*
 * Holds one ParcelableFlag as a screen argument. createScreen wraps a DelegatingCallback of kind
 * 16, bound to this holder, in a new RequestTask. Parceling writes only the wrapped flag, and
 * parcels are read back through ParcelCreator(14).
 */
package account.settings;

import android.os.Parcel;
import android.os.Parcelable;

import app.requests.details.DelegatingCallback;
import app.requests.details.ParcelCreator;

import app.args.ArgHolderBase;
import app.ui.navigation.RequestTask;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelableFlagHolder extends ArgHolderBase {

    public static final Parcelable.Creator<ParcelableFlagHolder> CREATOR = new ParcelCreator(14);

    public final ParcelableFlag flag;

    public ParcelableFlagHolder(ParcelableFlag parcelableFlag) {
        super();
        // The flag is required; a null argument throws here.
        Intrinsics.checkNotNullParameter(parcelableFlag, "arg");
        this.flag = parcelableFlag;
    }

    @Override
    public final RequestTask createScreen() {
        DelegatingCallback delegatingCallback = new DelegatingCallback(16, this);
        return new RequestTask(delegatingCallback);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Delegates entirely, so the holder's parcel content equals the flag's, the int 1.
        this.flag.writeToParcel(parcel, i);
    }
}
