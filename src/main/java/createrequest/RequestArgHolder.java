/*
 * Navigation holder that wraps one RequestArg and turns it into a screen task whose factory builds
 * the create-request fragment.
 */
package createrequest;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ArgHolderBase;
import app.ui.navigation.RequestTask;
import app.args.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class RequestArgHolder extends ArgHolderBase {
    public static final Parcelable.Creator<RequestArgHolder> CREATOR = new ParcelCreator(28);
    public final RequestArg arg;

    public RequestArgHolder(RequestArg requestArg) {
        Intrinsics.checkNotNullParameter(requestArg, "arg");
        this.arg = requestArg;
    }

    @Override
    public final RequestTask createScreen() {
        // Id 1 selects the createFragment branch that reads this holder's arg and builds
        // CreateRequestFragment.
        ActionDispatcher creator = new ActionDispatcher(1, this);
        return new RequestTask(creator);
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the wrapped arg is written, so this holder's parcel is byte-for-byte the arg's own
        // parcel.
        this.arg.writeToParcel(out, i);
    }
}
