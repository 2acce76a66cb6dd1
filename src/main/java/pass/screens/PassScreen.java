/*
 * Screen holder for the pass container that carries its PassArgs; it parcels by delegating to
 * those args and builds its screen through a dispatcher that refers back to this holder.
 */
package pass.screens;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ParcelCreator;
import app.args.ArgHolderBase;

import app.ui.navigation.RequestTask;

import appeals2.CallbackDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class PassScreen extends ArgHolderBase {
    public static final Parcelable.Creator<PassScreen> CREATOR = new ParcelCreator(20);
    public final PassArgs arg;

    public PassScreen(PassArgs arg) {
        Intrinsics.checkNotNullParameter(arg, "arg");
        this.arg = arg;
    }

    @Override // app.args.base.ArgHolderBase
    public final RequestTask createScreen() {
        final CallbackDispatcher dispatcher = new CallbackDispatcher(4, this);
        return new RequestTask(dispatcher);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The holder adds nothing of its own, so its parcel content is exactly the one int that
        // PassArgs writes.
        this.arg.writeToParcel(out, i);
    }
}
