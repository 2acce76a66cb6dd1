/*
 * Parcelable holder that wraps a non-null Arg and turns it into a RequestTask screen through
 * RefreshCallback with code 11.
 */
package P1;

import app.args.ArgHolderBase;
import android.os.Parcel;
import android.os.Parcelable;
import app.ui.navigation.RequestTask;
import marketplace.fragments.RefreshCallback;
import kotlin.jvm.internal.Intrinsics;
import payment.PaymentParcelCreator;

public final class ArgHolder extends ArgHolderBase {

    public final Arg arg;

    public static final Parcelable.Creator<ArgHolder> CREATOR = new PaymentParcelCreator(3);

    public ArgHolder(Arg arg) {
        super();
        Intrinsics.checkNotNullParameter(arg, "arg");
        this.arg = arg;
    }

    @Override
    public final RequestTask createScreen() {
        RefreshCallback refreshCallback = new RefreshCallback(11, this);
        return new RequestTask(refreshCallback);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the wrapped Arg is written, so the holder's parcel layout is exactly Arg's.
        arg.writeToParcel(out, flags);
    }
}
