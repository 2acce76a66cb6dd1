/*
 * Holds one SavedStateString as an ArgHolderBase argument and builds a RequestTask from it. Its
 * parcel form is the wrapped value's own, with nothing added, so MultiParcelCreator type 0
 * rebuilds it by reading a SavedStateString and wrapping it.
 */
package app.selratra.state;

import android.os.Parcel;
import android.os.Parcelable;

import createrequest.ActionDispatcher;
import app.args.ArgHolderBase;
import app.ui.navigation.RequestTask;

public final class PayloadParcelable extends ArgHolderBase {
    public static final Parcelable.Creator<PayloadParcelable> CREATOR = new MultiParcelCreator(0);
    public final SavedStateString arg;
    public PayloadParcelable(SavedStateString savedStateString) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedStateString, "arg");
        this.arg = savedStateString;
    }
    @Override // args.ArgHolderBase
    public final RequestTask createScreen() {
        return new RequestTask(new ActionDispatcher(3, this));
    }
    @Override // args.ArgHolderBase, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        // No header goes before the value, because writing anything extra here would misalign the
        // type 0 reader.
        this.arg.writeToParcel(parcel, i);
    }
}
