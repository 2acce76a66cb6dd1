/*
 * Carries a whole PaidReceipt across a Parcel, plus nullable organization and account ids, so the
 * details screen opens without fetching the receipt by id. All three go through writeValue and
 * readValue, in the same order on both sides, and createScreen hands the holder to RefreshCallback
 * 20.
 */
package receipts3;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ArgHolderBase;
import app.selratra.ru.selratra.domain.models.paid_receipts.list.PaidReceipt;
import app.ui.navigation.RequestTask;

import kotlin.jvm.internal.Intrinsics;

import marketplace.fragments.RefreshCallback;

/**
 * Screen holder of a paid receipt's details (receipts3/PaidReceiptDetailsFragment) opened from the
 * receipt itself; RefreshCallback 20 builds the fragment with PAID_RECEIPT, ORG_ID and ACCOUNT_ID.
 */
public final class PaidReceiptRoute extends ArgHolderBase {
    public static final Parcelable.Creator<PaidReceiptRoute> CREATOR = new Parcelable.Creator<PaidReceiptRoute>() {
        @Override
        public PaidReceiptRoute createFromParcel(Parcel in) {
            // A null read here passes the cast but fails the constructor's not-null check, so a
            // parcel without a receipt cannot be rebuilt.
            PaidReceipt paidReceipt = (PaidReceipt) in.readValue(PaidReceiptRoute.class.getClassLoader());
            Long orgId = (Long) in.readValue(Long.class.getClassLoader());
            Long accountId = (Long) in.readValue(Long.class.getClassLoader());
            return new PaidReceiptRoute(paidReceipt, orgId, accountId);
        }

        @Override
        public PaidReceiptRoute[] newArray(int size) {
            return new PaidReceiptRoute[size];
        }
    };

    public final PaidReceipt paidReceipt;
    public final Long orgId;
    public final Long accountId;

    public PaidReceiptRoute(PaidReceipt paidReceipt, Long orgId, Long accountId) {
        Intrinsics.checkNotNullParameter(paidReceipt, "paidReceipt");
        this.paidReceipt = paidReceipt;
        this.orgId = orgId;
        this.accountId = accountId;
    }

    @Override
    public final RequestTask createScreen() {
        return new RequestTask(new RefreshCallback(20, this));
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeValue only accepts types a Parcel knows, such as Parcelable or Serializable, so
        // PaidReceipt must be one of them or writing throws.
        out.writeValue(this.paidReceipt);
        out.writeValue(this.orgId);
        out.writeValue(this.accountId);
    }
}
