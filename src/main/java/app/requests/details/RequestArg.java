package app.requests.details;

import android.os.Parcel;
import android.os.Parcelable;

import appeals.AppealDetailModel;

import helpers.ViewInflater;

public final class RequestArg extends arguments.ArgBase {

    public static final Parcelable.Creator<RequestArg> CREATOR = new ParcelCreator(0);
    public final AppealDetailModel request;

    public final String notificationId;
    public final Long orgId;
    public final Long accountId;

    public RequestArg(Long orgId, Long accountId, String notificationId, AppealDetailModel appeal) {
        l7.i_2.f(appeal, "request");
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
        if (!l7.i_2.a(request, that.request)) {
            return false;
        }
        if (!l7.i_2.a(orgId, that.orgId)) {
            return false;
        }
        if (!l7.i_2.a(accountId, that.accountId)) {
            return false;
        }
        if (!l7.i_2.a(notificationId, that.notificationId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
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
        l7.i_2.f(out, "out");
        request.writeToParcel(out, flags);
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
        } else {
            out.writeInt(1);
            out.writeLong(accountId);
        }
        out.writeString(notificationId);
    }
}
