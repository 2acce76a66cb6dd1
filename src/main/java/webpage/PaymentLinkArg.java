/*
 * Parcelable screen argument that pairs a PaymentLink with a flag for whether a title is needed.
 * It is compared and hashed by value over both fields.
 */
package webpage;

import android.os.Parcel;
import android.os.Parcelable;

import app.selratra.ru.selratra.domain.models.payments.PaymentLink;

import app.requests.details.ParcelCreator;

import app.args.ArgBase;

import kotlin.jvm.internal.Intrinsics;

import common.Strings;

public final class PaymentLinkArg extends ArgBase {
    /**
     * Must read fields back in the order writeToParcel writes them: the link first, then the flag
     * as an int.
     */
    public static final Parcelable.Creator<PaymentLinkArg> CREATOR = new ParcelCreator(2);
    public final boolean isRequireTitle;
    public final PaymentLink paymentLink;

    public PaymentLinkArg(PaymentLink paymentLink, boolean isRequireTitle) {
        Intrinsics.checkNotNullParameter(paymentLink, "paymentLink");
        this.paymentLink = paymentLink;
        this.isRequireTitle = isRequireTitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentLinkArg)) {
            return false;
        }
        PaymentLinkArg other = (PaymentLinkArg) obj;
        if (!Intrinsics.areEqual(this.paymentLink, other.paymentLink)) {
            return false;
        }
        return this.isRequireTitle == other.isRequireTitle;
    }

    @Override
    public int hashCode() {
        // Combines the link's hash with the flag. For example, a link hash of 7 gives 7 * 31 + 1 =
        // 218 when the flag is true and 217 when it is false.
        int hashCode = this.paymentLink.hashCode() * 31;
        boolean z = this.isRequireTitle;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Arg(paymentLink=");
        builder.append(this.paymentLink);
        builder.append(", isRequireTitle=");
        return Strings.appendAndClose(builder, this.isRequireTitle, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        this.paymentLink.writeToParcel(parcel, flags);
        // The boolean is stored as 1 for true and 0 for false.
        parcel.writeInt(this.isRequireTitle ? 1 : 0);
    }
}
