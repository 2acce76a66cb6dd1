/*
 * Carries what the id-based details screen needs across a Parcel: the receipt id and number as
 * plain longs, and the organization and account ids as nullable Longs. A Parcel has no field
 * names, so writeToParcel and CREATOR must list the fields in one order. createScreen wraps the
 * holder itself in RefreshCallback 21, and the fragment reads these fields from it.
 */
package receipts3;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ArgHolderBase;
import app.ui.navigation.RequestTask;

import kotlin.jvm.internal.Intrinsics;

import marketplace.fragments.RefreshCallback;

/**
 * Screen holder of a paid receipt's details opened by id and number (a request's paid accruals);
 * RefreshCallback 21 builds receipts3/PaidReceiptDetailsFragment with PAID_RECEIPT_ID,
 * PAID_RECEIPT_NUMBER, ORG_ID and ACCOUNT_ID.
 */
public final class PaidReceiptIdRoute extends ArgHolderBase {
    public static final Parcelable.Creator<PaidReceiptIdRoute> CREATOR = new Parcelable.Creator<PaidReceiptIdRoute>() {
        @Override
        public PaidReceiptIdRoute createFromParcel(Parcel in) {
            // These are read back in the exact order writeToParcel wrote them, so swapping two
            // reads would silently swap their values.
            long receiptId = in.readLong();
            long receiptNumber = in.readLong();
            // readValue restores a null that writeValue wrote, so a missing organization or
            // account id stays null.
            Long orgId = (Long) in.readValue(Long.class.getClassLoader());
            Long accountId = (Long) in.readValue(Long.class.getClassLoader());
            return new PaidReceiptIdRoute(receiptId, receiptNumber, orgId, accountId);
        }

        @Override
        public PaidReceiptIdRoute[] newArray(int size) {
            return new PaidReceiptIdRoute[size];
        }
    };

    public final long receiptId;
    public final long receiptNumber;
    public final Long orgId;
    public final Long accountId;

    public PaidReceiptIdRoute(long receiptId, long receiptNumber, Long orgId, Long accountId) {
        this.receiptId = receiptId;
        this.receiptNumber = receiptNumber;
        this.orgId = orgId;
        this.accountId = accountId;
    }

    @Override
    public final RequestTask createScreen() {
        return new RequestTask(new RefreshCallback(21, this));
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.receiptId);
        out.writeLong(this.receiptNumber);
        out.writeValue(this.orgId);
        out.writeValue(this.accountId);
    }
}
