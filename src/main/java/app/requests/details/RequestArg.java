/*
 * A Parcelable screen argument that bundles a required AppealDetailModel with an optional
 * organisation id, account id and notification id. equals, hashCode and toString follow value
 * semantics over all four fields. writeToParcel writes the fields in a fixed order, and the
 * ParcelCreator built with kind 0 must read them back in that same order.
 */
package app.requests.details;

import android.os.Parcel;
import android.os.Parcelable;

import app.selratra.ru.selratra.domain.models.appeals.AppealDetailModel;

import util.ViewInflater;

public final class RequestArg extends app.args.ArgBase {

    public static final Parcelable.Creator<RequestArg> CREATOR = new ParcelCreator(0);
    public final AppealDetailModel request;

    public final String notificationId;
    public final Long orgId;
    public final Long accountId;

    public RequestArg(Long orgId, Long accountId, String notificationId, AppealDetailModel appeal) {
        // Only the appeal is required; the other three fields may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appeal, "request");
        request = appeal;
        this.orgId = orgId;
        this.accountId = accountId;
        this.notificationId = notificationId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestArg)) {
            return false;
        }
        RequestArg that = (RequestArg) other;
        // areEqual treats two nulls as equal, so two arguments that both lack an id still compare
        // equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(request, that.request)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(orgId, that.orgId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(accountId, that.accountId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(notificationId, that.notificationId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals compares them, multiplying by 31 at each
        // step; a null field adds 0, so arguments that equals treats as equal also hash equally.
        int result = request.hashCode() * 31;
        Long orgId = this.orgId;
        int withOrg = (result + (orgId == null ? 0 : orgId.hashCode())) * 31;
        Long accountId = this.accountId;
        int withAccount = (withOrg + (accountId == null ? 0 : accountId.hashCode())) * 31;
        String notificationId = this.notificationId;
        return withAccount + (notificationId != null ? notificationId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ViewInflater.appendAndBuild(new StringBuilder("Arg(request=").append(request).append(", orgId=").append(orgId).append(", accountId=").append(accountId).append(", notificationId="), notificationId, ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        // The model writes itself first, so the reader must restore it before the ids.
        request.writeToParcel(out, flags);
        Long orgId = this.orgId;
        // Each nullable Long is written as a presence flag followed by the value only when
        // present: a null orgId takes one int, and 42 takes the int 1 plus the long 42.
        if (orgId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(orgId);
        }
        Long accountId = this.accountId;
        if (accountId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(accountId);
        }
        // writeString accepts null, so the notification id needs no presence flag.
        out.writeString(notificationId);
    }
}
