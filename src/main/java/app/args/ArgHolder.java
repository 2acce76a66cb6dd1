/*
 * Parcelable holder for one Arg that also builds its screen: createScreen wraps a
 * DispatchingListener made with code 6 and this holder in a new RequestTask.
 */
package app.args;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ArgHolderBase;

import form.DispatchingListener;

import kotlin.jvm.internal.Intrinsics;

import app.ui.navigation.RequestTask;

public final class ArgHolder
extends ArgHolderBase {
    public final Arg arg;
    public static final Parcelable.Creator<ArgHolder> CREATOR = new ParcelCreator(1);

    public ArgHolder(Arg arg) {
        super();
        Intrinsics.checkNotNullParameter(arg, "arg");
        this.arg = arg;
    }

    @Override
    public RequestTask createScreen() {
        DispatchingListener dispatchingListener = new DispatchingListener(6, this);
        return new RequestTask(dispatchingListener);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Only the nested Arg is written, so ParcelCreator type 1 rebuilds the holder by reading
        // an Arg directly.
        this.arg.writeToParcel(parcel, n);
    }
}
