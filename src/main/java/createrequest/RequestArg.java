/*
 * Parcelable navigation argument for the create-request screen, carrying an optional opened
 * request, an action, and optional organisation and account ids. ActionDispatcher case 1 turns it
 * into fragment arguments, and RequestArgHolder wraps it for navigation.
 */
package createrequest;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ArgBase;
import app.args.ParcelCreator;
import app.selratra.ru.selratra.domain.models.appeals.AppealDetailModel;
import kotlin.jvm.internal.Intrinsics;

public final class RequestArg extends ArgBase {
    /**
     * Reading a parcel back is left to this creator, which must consume the fields in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<RequestArg> CREATOR = new ParcelCreator(27);
    public final AppealDetailModel request;
    public final String action;
    public final Long orgId;
    public final Long accountId;

    /**
     * The parameter order (ids first, request last) differs from the field order, so positional
     * callers must follow this signature.
     */
    public RequestArg(Long orgId, Long accountId, String action, AppealDetailModel request) {
        this.request = request;
        this.action = action;
        this.orgId = orgId;
        this.accountId = accountId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestArg)) {
            return false;
        }
        RequestArg requestArg = (RequestArg) obj;
        if (!Intrinsics.areEqual(this.request, requestArg.request)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, requestArg.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orgId, requestArg.orgId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountId, requestArg.accountId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AppealDetailModel request = this.request;
        // Each null field adds 0. With only orgId set to 1 the hash is ((0·31 + 0)·31 + 1)·31 + 0
        // = 31, so equal arguments always hash alike.
        int result = (request == null ? 0 : request.hashCode()) * 31;
        String action = this.action;
        int result2 = (result + (action == null ? 0 : action.hashCode())) * 31;
        Long orgId = this.orgId;
        int result3 = (result2 + (orgId == null ? 0 : orgId.hashCode())) * 31;
        Long accountId = this.accountId;
        return result3 + (accountId != null ? accountId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Arg(request=" + this.request + ", action=" + this.action + ", orgId=" + this.orgId + ", accountId=" + this.accountId + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        // Format: a 0/1 presence flag before the request, orgId and accountId, with the value
        // following only when the flag is 1; the action goes through writeString, which also
        // handles null.
        Intrinsics.checkNotNullParameter(out, "out");
        AppealDetailModel request = this.request;
        if (request == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            request.writeToParcel(out, i);
        }
        out.writeString(this.action);
        Long orgId = this.orgId;
        if (orgId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(orgId);
        }
        Long accountId = this.accountId;
        if (accountId == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeLong(accountId);
    }

    // Bits in mask mark the arguments to be replaced with null.
    public RequestArg(AppealDetailModel request, String action, Long orgId, Long accountId, int mask) {
        // Bit 1 clears the request, 2 the action, 4 orgId and 8 accountId; for example, mask 3
        // keeps only the two ids. The values are then reordered to match the main constructor.
        this((mask & 4) != 0 ? null : orgId, (mask & 8) != 0 ? null : accountId, (mask & 2) != 0 ? null : action, (mask & 1) != 0 ? null : request);
    }
}
