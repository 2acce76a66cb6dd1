/*
 * Parcels a single boolean as one int. The creator and writeToParcel must agree on that one-int
 * layout.
 */
package payments;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ArgBase;

/**
 * Arguments of the payment history screen (PaymentsHistoryFragment, under "arg_value"): whether
 * the account can be switched there.
 */
public final class PaymentsArg extends ArgBase {
    public static final Parcelable.Creator<PaymentsArg> CREATOR = new Parcelable.Creator<PaymentsArg>() {
        @Override
        public PaymentsArg createFromParcel(Parcel in) {
            // Any non-zero int reads as true, so 1 gives true and 0 gives false.
            return new PaymentsArg(in.readInt() != 0);
        }

        @Override
        public PaymentsArg[] newArray(int size) {
            return new PaymentsArg[size];
        }
    };

    public final boolean canChoosingAccount;

    public PaymentsArg(boolean canChoosingAccount) {
        this.canChoosingAccount = canChoosingAccount;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Written as 1 or 0. PaymentsScreen parcels itself through this same method, so both
        // classes share this layout.
        out.writeInt(this.canChoosingAccount ? 1 : 0);
    }
}
