/*
 * Wraps one ChoosingAccountArg so it can be passed around as a navigation argument. createScreen
 * builds a RequestTask around a DelegatingCallback that is handed this holder. writeToParcel
 * writes only the wrapped argument and adds nothing of its own.
 */
package app.account.arg;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ArgHolderBase;

import app.requests.details.DelegatingCallback;
import app.requests.details.ParcelCreator;

import app.ui.navigation.RequestTask;

import kotlin.jvm.internal.Intrinsics;

public final class ArgHolder extends ArgHolderBase {
    public static final Parcelable.Creator<ArgHolder> CREATOR = new ParcelCreator(16);

    public final ChoosingAccountArg arg;

    /**
     * A null arg throws at once, so arg is never null afterwards.
     */
    public ArgHolder(ChoosingAccountArg arg) {
        Intrinsics.checkNotNullParameter(arg, "arg");
        this.arg = arg;
    }

    @Override
    public final RequestTask createScreen() {
        DelegatingCallback callback = new DelegatingCallback(18, this);
        return new RequestTask(callback);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.arg.writeToParcel(out, flags);
    }
}
