/*
 * Parcelable screen holder for a PaymentLinkArg. createScreen wraps a DelegatingCallback, built
 * with code 4 and this holder, in a RequestTask.
 */
package webpage;

import android.os.Parcel;
import android.os.Parcelable;

import app.requests.details.DelegatingCallback;

import app.requests.details.ParcelCreator;

import app.args.ArgHolderBase;

import kotlin.jvm.internal.Intrinsics;

import app.ui.navigation.RequestTask;

public final class PaymentLinkScreen extends ArgHolderBase {
    public static final Parcelable.Creator<PaymentLinkScreen> CREATOR = new ParcelCreator(3);
    public final PaymentLinkArg arg;

    public PaymentLinkScreen(PaymentLinkArg paymentLinkArg) {
        Intrinsics.checkNotNullParameter(paymentLinkArg, "arg");
        this.arg = paymentLinkArg;
    }

    @Override // args.ArgHolderBase
    public final RequestTask createScreen() {
        return new RequestTask(new DelegatingCallback(4, this));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes only the argument, so this parcel has the same layout as a PaymentLinkArg parcel.
        this.arg.writeToParcel(parcel, flags);
    }
}
