/*
 * Holds, in final fields, two ints, a required flag, two optional Long ids and a Push, builds a
 * RequestTask that wraps itself, and writes its fields into a Parcel. The secondary constructor
 * uses a bit mask so callers can drop the flag and the push without passing any ids.
 */
package receipts2;

import app.args.ArgHolderBase;

import android.os.Parcel;
import android.os.Parcelable;

import app.selratra.ru.selratra.fcm.Push;

import app.requests.details.ParcelCreator;

import app.ui.navigation.RequestTask;

import kotlin.jvm.internal.Intrinsics;

import marketplace.fragments.RefreshCallback;

public final class PushReceiptParams extends ArgHolderBase {
    public static final Parcelable.Creator<PushReceiptParams> CREATOR = new ParcelCreator(29);
    public final Long billingId;
    public final int code;
    public final int kind;
    public final boolean isRequired;
    public final Long paymentId;
    public final Push push;

    public PushReceiptParams(int kind, int code, boolean isRequired, Long paymentId, Long billingId, Push notify) {
        this.kind = kind;
        this.code = code;
        this.isRequired = isRequired;
        this.paymentId = paymentId;
        this.billingId = billingId;
        this.push = notify;
    }

    /**
     * Mask bit 4 forces isRequired to false and bit 32 forces the push to null, and both ids are
     * always null. Example: mask 36 with isRequired true gives false and no push.
     */
    public PushReceiptParams(int kind, int code, boolean isRequired, Push notify, int mask) {
        this(kind, code, (mask & 4) != 0 ? false : isRequired, (Long) null, (Long) null, (mask & 32) != 0 ? null : notify);
    }

    @Override
    public final RequestTask createScreen() {
        return new RequestTask(new RefreshCallback(7, this));
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.kind);
        out.writeInt(this.code);
        out.writeInt(this.isRequired ? 1 : 0);
        // Each nullable Long is written as a presence int: 1 followed by the value, or just 0. The
        // write order here is the parcel layout, so a reader must consume the fields in this same
        // order.
        Long paymentIdLong = this.paymentId;
        if (paymentIdLong == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(paymentIdLong);
        }
        Long billingIdLong = this.billingId;
        if (billingIdLong == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(billingIdLong);
        }
        out.writeSerializable(push);
    }
}
