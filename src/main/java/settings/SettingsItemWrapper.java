/*
 * Parcelable holder for a non-null SettingsItemParcel that builds a RequestTask screen around a
 * TaskDispatcher tied to itself.
 */
package settings;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ArgHolderBase;

import app.ui.navigation.RequestTask;

import kotlin.jvm.internal.Intrinsics;

import payment.PaymentParcelCreator;

public final class SettingsItemWrapper extends ArgHolderBase {
    public static final Parcelable.Creator<SettingsItemWrapper> CREATOR = new PaymentParcelCreator(24);
    public final SettingsItemParcel item;

    public SettingsItemWrapper(SettingsItemParcel settingsItemParcel) {
        Intrinsics.checkNotNullParameter(settingsItemParcel, "arg");
        this.item = settingsItemParcel;
    }

    @Override // app.args.ArgHolderBase
    public final RequestTask createScreen() {
        // Each call makes a new dispatcher and task, both built with kind 0 and this holder.
        TaskDispatcher taskDispatcher = new TaskDispatcher(0, this);
        return new RequestTask(taskDispatcher);
    }

    @Override // app.args.ArgHolderBase, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Only the wrapped item is written, so the parcel layout is exactly SettingsItemParcel's
        // flag and item.
        this.item.writeToParcel(parcel, i);
    }
}
