/*
 * Navigation holder of the settings values screen. It keeps a ValuesArg, parcels as that argument
 * alone, and on createScreen wraps RefreshCallback kind 28, with itself, in a RequestTask.
 */
package values.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ArgHolderBase;
import app.ui.navigation.RequestTask;

import kotlin.jvm.internal.Intrinsics;

import marketplace.fragments.RefreshCallback;

import payment.PaymentParcelCreator;

/**
 * Opens the settings values screen (More row "Settings"): RefreshCallback builds ValuesFragment
 * with the arguments under "arg_value".
 */
public final class ValuesScreen extends ArgHolderBase {
    public static final Parcelable.Creator<ValuesScreen> CREATOR = new PaymentParcelCreator(22);
    public final ValuesArg arg;

    public ValuesScreen(ValuesArg arg) {
        // A null argument fails here rather than later, when the screen is built.
        Intrinsics.checkNotNullParameter(arg, "arg");
        this.arg = arg;
    }

    @Override
    public final RequestTask createScreen() {
        // Any kind that RefreshCallback's createFragment does not list builds ValuesFragment.
        return new RequestTask(new RefreshCallback(28, this));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The holder writes nothing of its own, so its parcel is exactly what ValuesArg writes,
        // and the kind-22 creator has to read that layout.
        this.arg.writeToParcel(parcel, flags);
    }
}
