/*
 * Wraps a non-null NotificationPayload for navigation. createScreen builds a RequestTask around an
 * ActionDispatcher given variant 24 and this wrapper. Parceling writes only the payload's fields,
 * with nothing added before or after.
 */
package payment.ui;

import android.os.Parcel;
import android.os.Parcelable;

import createrequest.ActionDispatcher;

import app.args.ArgHolderBase;

import app.ui.navigation.RequestTask;

import app.selratra.state.MultiParcelCreator;

public final class NotificationWrapper extends ArgHolderBase {

    public static final Parcelable.Creator<NotificationWrapper> CREATOR = new MultiParcelCreator(12);
    public final NotificationPayload arg;

    public NotificationWrapper(NotificationPayload notificationPayload) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationPayload, "arg");
        this.arg = notificationPayload;
    }

    @Override
    public final RequestTask createScreen() {
        return new RequestTask(new ActionDispatcher(24, this));
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        // The parcel layout is exactly the payload's own.
        this.arg.writeToParcel(out, i);
    }
}
