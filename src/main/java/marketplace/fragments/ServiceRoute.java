/*
 * Parcelable route to the service details screen that holds a DetailsArg and parcels only that
 * arg.
 */
package marketplace.fragments;

import android.os.Parcel;
import android.os.Parcelable;

import app.requests.details.ParcelCreator;

import app.ui.navigation.RequestTask;

import app.args.ArgHolderBase;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceRoute extends ArgHolderBase {
    public static final Parcelable.Creator<ServiceRoute> CREATOR = new ParcelCreator(24);
    public final DetailsArg arg;

    public ServiceRoute(DetailsArg arg) {
        super();
        Intrinsics.checkNotNullParameter(arg, "arg");
        this.arg = arg;
    }

    @Override
    public final RequestTask createScreen() {
        // Kind 0 makes RefreshCallback.createFragment build a DetailsCategoryFragment with this
        // route's arg under "arg_value".
        return new RequestTask(new RefreshCallback(0, this));
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.arg.writeToParcel(out, flags);
    }
}
