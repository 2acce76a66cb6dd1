/*
 * Wraps a ChoosingAccountArg so it can be carried as an ArgHolderBase, and builds its screen as a
 * RequestTask.
 */
package requests;

import android.os.Parcel;
import android.os.Parcelable;
import app.args.ArgHolderBase;
import createrequest.ActionDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.selratra.state.MultiParcelCreator;
import app.ui.navigation.RequestTask;

public final class ArgParcelWrapper extends ArgHolderBase {
    /**
     * MultiParcelCreator variant 4 rebuilds the wrapper and has to read back exactly what
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<ArgParcelWrapper> CREATOR = new MultiParcelCreator(4);
    public final ChoosingAccountArg arg;

    public ArgParcelWrapper(ChoosingAccountArg choosingAccountArg) {
        super();
        Intrinsics.checkNotNullParameter(choosingAccountArg, "arg");
        this.arg = choosingAccountArg;
    }

    @Override
    public final RequestTask createScreen() {
        return new RequestTask(new ActionDispatcher(19, this));
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Only the wrapped arg is written, so the parcel holds just the ChoosingAccountArg layout
        // of one int.
        this.arg.writeToParcel(parcel, flags);
    }
}
