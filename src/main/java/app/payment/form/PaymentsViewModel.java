/*
 * Bundles a required form and a required request into one Parcelable so the two can be passed
 * together. Neither part gets a presence flag in the Parcel. Since the constructor rejects null,
 * writeToParcel always writes the full form followed by the full request, each through its own
 * writeToParcel.
 */
package app.payment.form;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import payment.PaymentParcelCreator;

public final class PaymentsViewModel implements Parcelable {
    public static final Parcelable.Creator<PaymentsViewModel> CREATOR = new PaymentParcelCreator(10);
    public final FormViewModel form;
    public final RequestViewModel request;

    public PaymentsViewModel(FormViewModel formViewModel, RequestViewModel requestViewModel) {
        Intrinsics.checkNotNullParameter(formViewModel, "form");
        Intrinsics.checkNotNullParameter(requestViewModel, "request");
        this.form = formViewModel;
        this.request = requestViewModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentsViewModel)) {
            return false;
        }
        PaymentsViewModel paymentsViewModel = (PaymentsViewModel) obj;
        return Intrinsics.areEqual(this.form, paymentsViewModel.form) && Intrinsics.areEqual(this.request, paymentsViewModel.request);
    }

    @Override
    public int hashCode() {
        // This combines form.hashCode() * 31 with request.hashCode(). Reassigning the form's
        // period, sum or surcharge therefore changes this value too.
        return this.request.hashCode() + (this.form.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "PaymentsViewModel(form=" + this.form + ", request=" + this.request + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        this.form.writeToParcel(parcel, flags);
        this.request.writeToParcel(parcel, flags);
    }
}
