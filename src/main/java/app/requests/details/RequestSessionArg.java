/*
 * A Parcelable holder that wraps a RequestArg, builds a RequestTask through a DelegatingCallback,
 * and parcels itself by delegating entirely to the wrapped argument.
 */
package app.requests.details;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.navigation.RequestTask;

public final class RequestSessionArg extends app.args.ArgHolderBase {
    public static final Parcelable.Creator<RequestSessionArg> CREATOR = new ParcelCreator(1);
    public final RequestArg arg;

    public RequestSessionArg(RequestArg arg) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arg, "arg");
        this.arg = arg;
    }

    @Override
    public final RequestTask createScreen() {
        // DelegatingCallback is built with kind 1 and this holder, and the task is created around
        // that callback.
        DelegatingCallback creator = new DelegatingCallback(1, this);
        return new RequestTask(creator);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        // Nothing of the holder's own is written, so its parcel layout is exactly that of a bare
        // RequestArg, and the CREATOR with kind 1 must read it the same way.
        arg.writeToParcel(out, flags);
    }
}
