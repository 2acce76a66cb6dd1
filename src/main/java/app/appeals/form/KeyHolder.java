/*
 * Wraps a KeyValue argument as a parcelable holder. The holder creates a RequestTask screen
 * through a DispatchingListener factory built around itself. Parcelling writes only the wrapped
 * argument, so the holder's parcel layout is exactly that of KeyValue.
 */
package app.appeals.form;

import app.args.ArgHolderBase;
import app.args.ParcelCreator;
import app.ui.navigation.RequestTask;
import form.DispatchingListener;

import android.os.Parcel;
import android.os.Parcelable;

public final class KeyHolder extends ArgHolderBase {
    public static final Parcelable.Creator<KeyHolder> CREATOR = new ParcelCreator(4);

    public final KeyValue arg;

    public KeyHolder(KeyValue arg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arg, "arg");
        this.arg = arg;
    }

    @Override // nav.ArgHolderBase
    public final RequestTask createScreen() {
        DispatchingListener factory = new DispatchingListener(8, this);
        return new RequestTask(factory);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        this.arg.writeToParcel(out, flags);
    }
}
