/*
 * Parcelable navigation argument that wraps one EmptyStateModel. writeToParcel writes only the
 * wrapped model's fields, and createScreen builds a RequestTask around a TaskDispatcher that holds
 * this holder.
 */
package presentation.videocamera;

import app.args.ArgHolderBase;

import app.ui.navigation.RequestTask;

import payment.PaymentParcelCreator;

import settings.TaskDispatcher;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountArgHolder extends ArgHolderBase {
    public static final Parcelable.Creator<AccountArgHolder> CREATOR = new PaymentParcelCreator(27);
    public final EmptyStateModel arg;

    public AccountArgHolder(EmptyStateModel emptyStateModel) {
        Intrinsics.checkNotNullParameter(emptyStateModel, "arg");
        this.arg = emptyStateModel;
    }

    @Override
    public RequestTask createScreen() {
        TaskDispatcher task = new TaskDispatcher(5, this);
        return new RequestTask(task);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // No data of the holder itself is written, so reading it back must follow
        // EmptyStateModel's layout exactly.
        arg.writeToParcel(parcel, i);
    }
}
