/*
 * Immutable argument bundle for the payment screen: the payment to show, five flags for editing
 * and for which amounts are displayed, an optional push, a period and a payment amount. It acts as
 * a value type, with equals, hashCode and toString covering all nine fields. writeToParcel writes
 * the fields one by one, and the reader, the shared MultiParcelCreator with variant 11, must read
 * them in the same order. NotificationWrapper carries one of these into screen creation.
 */
package payment.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.selratra.ru.selratra.fcm.Push;

import app.args.ArgBase;

import app.selratra.state.MultiParcelCreator;

import app.payment.form.PaymentsViewModel;

import util.ViewInflater;

public final class NotificationPayload extends ArgBase {
    public static final Parcelable.Creator<NotificationPayload> CREATOR = new MultiParcelCreator(11);
    public final PaymentsViewModel payments;
    public final boolean isEditable;
    public final boolean isEditablePeriod;
    public final boolean isRequireDisplaySurcharge;
    public final boolean isRequireDisplayCommission;
    public final boolean isRequireDisplayTotal;
    public final Push push;
    public final String period;
    public final String paymentAmount;

    /**
     * The five booleans map in order to the editable, editable-period, surcharge, commission and
     * total flags.
     */
    public NotificationPayload(PaymentsViewModel paymentsViewModel, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, Push push, String str, String str2) {
        this.payments = paymentsViewModel;
        this.isEditable = z;
        this.isEditablePeriod = z2;
        this.isRequireDisplaySurcharge = z3;
        this.isRequireDisplayCommission = z4;
        this.isRequireDisplayTotal = z5;
        this.push = push;
        this.period = str;
        this.paymentAmount = str2;
    }

    /**
     * The payment screen of the menu tab: no payment given (it is loaded), everything editable and
     * shown.
     */
    public NotificationPayload() {
        this(null, true, true, true, true, true, null, null, null);
    }

    // The names the payment screen reads the arguments by.
    public final PaymentsViewModel getPayment() {
        return this.payments;
    }

    public final boolean getEnabled() {
        return this.isEditable;
    }

    public final boolean isPeriodEnabled() {
        return this.isEditablePeriod;
    }

    public final boolean isSurchargeVisible() {
        return this.isRequireDisplaySurcharge;
    }

    public final boolean isCommissionVisible() {
        return this.isRequireDisplayCommission;
    }

    public final boolean isTotalVisible() {
        return this.isRequireDisplayTotal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationPayload)) {
            return false;
        }
        NotificationPayload notificationPayload = (NotificationPayload) obj;
        // Nullable references are compared null-safely with areEqual; flags are compared with ==.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.payments, notificationPayload.payments) && this.isEditable == notificationPayload.isEditable && this.isEditablePeriod == notificationPayload.isEditablePeriod && this.isRequireDisplaySurcharge == notificationPayload.isRequireDisplaySurcharge && this.isRequireDisplayCommission == notificationPayload.isRequireDisplayCommission && this.isRequireDisplayTotal == notificationPayload.isRequireDisplayTotal && kotlin.jvm.internal.Intrinsics.areEqual(this.push, notificationPayload.push) && kotlin.jvm.internal.Intrinsics.areEqual(this.period, notificationPayload.period) && kotlin.jvm.internal.Intrinsics.areEqual(this.paymentAmount, notificationPayload.paymentAmount)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        PaymentsViewModel paymentsViewModel = this.payments;
        // Classic 31-multiplier hash: null references add 0 and flags add 1 or 0, so all-null,
        // all-false fields hash to 0. Overflow from the repeated multiplies simply wraps.
        int hashCode = (paymentsViewModel == null ? 0 : paymentsViewModel.hashCode()) * 31;
        int i3 = (hashCode + (this.isEditable ? 1 : 0)) * 31;
        int i5 = (i3 + (this.isEditablePeriod ? 1 : 0)) * 31;
        int i7 = (i5 + (this.isRequireDisplaySurcharge ? 1 : 0)) * 31;
        int i9 = (i7 + (this.isRequireDisplayCommission ? 1 : 0)) * 31;
        int i10 = (i9 + (this.isRequireDisplayTotal ? 1 : 0)) * 31;
        Push push = this.push;
        int hashCode2 = (i10 + (push == null ? 0 : push.hashCode())) * 31;
        String str = this.period;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.paymentAmount;
        return hashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text opens with "Arg(" rather than the class name.
        StringBuilder sb = new StringBuilder("Arg(payments=");
        sb.append(this.payments);
        sb.append(", isEditable=");
        sb.append(this.isEditable);
        sb.append(", isEditablePeriod=");
        sb.append(this.isEditablePeriod);
        sb.append(", isRequireDisplaySurcharge=");
        sb.append(this.isRequireDisplaySurcharge);
        sb.append(", isRequireDisplayCommission=");
        sb.append(this.isRequireDisplayCommission);
        sb.append(", isRequireDisplayTotal=");
        sb.append(this.isRequireDisplayTotal);
        sb.append(", push=");
        sb.append(this.push);
        sb.append(", period=");
        sb.append(this.period);
        sb.append(", paymentAmount=");
        return ViewInflater.appendAndBuild(sb, this.paymentAmount, ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        PaymentsViewModel paymentsViewModel = this.payments;
        // A null payment is written as the marker 0 alone; otherwise the marker 1 is followed by
        // the payment's own parcel data, so a reader must check the marker first.
        if (paymentsViewModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            paymentsViewModel.writeToParcel(out, i);
        }
        // Flags are stored as ints, 1 for true and 0 for false.
        out.writeInt(this.isEditable ? 1 : 0);
        out.writeInt(this.isEditablePeriod ? 1 : 0);
        out.writeInt(this.isRequireDisplaySurcharge ? 1 : 0);
        out.writeInt(this.isRequireDisplayCommission ? 1 : 0);
        out.writeInt(this.isRequireDisplayTotal ? 1 : 0);
        // push goes in as a Serializable, and the two strings through writeString, which accepts
        // null.
        out.writeSerializable(this.push);
        out.writeString(this.period);
        out.writeString(this.paymentAmount);
    }

    // bits of the mask pick which arguments fall back to their defaults
    public NotificationPayload(PaymentsViewModel paymentsViewModel, Push push, String str, String str2, int i) {
        // isEditable is always true, and commission and total are always false. Bits 4 and 8
        // switch the period and surcharge flags on, so mask 12 makes both true. Bits 1, 64, 128
        // and 256 null out the payment, push, period and amount. Other bits have no effect.
        this((i & 1) != 0 ? null : paymentsViewModel, true, (i & 4) != 0, (i & 8) != 0, false, false, (i & 64) != 0 ? null : push, (i & 128) != 0 ? null : str, (i & 256) != 0 ? null : str2);
    }
}
