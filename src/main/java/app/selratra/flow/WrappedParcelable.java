/*
 * Wraps a ConstantParcelable as a screen argument: createScreen returns a RequestTask around
 * DelegatingCallback 13 holding this wrapper, and writeToParcel forwards to the wrapped value,
 * which writes just the int 1.
 */
package app.selratra.flow;

import android.os.Parcel;
import android.os.Parcelable;

import app.requests.details.DelegatingCallback;
import app.requests.details.ParcelCreator;

import app.ui.navigation.RequestTask;

import app.args.ArgHolderBase;

import kotlin.jvm.internal.Intrinsics;

public final class WrappedParcelable extends ArgHolderBase {

    public static final Parcelable.Creator<WrappedParcelable> CREATOR = new ParcelCreator(8);
    public final ConstantParcelable content;

    public WrappedParcelable(ConstantParcelable constantParcelable) {
        // A null argument is rejected here, so content is never null when parcelling.
        Intrinsics.checkNotNullParameter(constantParcelable, "arg");
        this.content = constantParcelable;
    }

    @Override
    public final RequestTask createScreen() {
        return new RequestTask(new DelegatingCallback(13, this));
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.content.writeToParcel(out, flags);
    }
}
