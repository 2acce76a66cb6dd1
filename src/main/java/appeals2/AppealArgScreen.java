/*
 * Parcelable screen key for an appeal: it carries one AppealArg and builds the RequestTask that
 * shows the screen.
 */
package appeals2;

import android.os.Parcel;
import android.os.Parcelable;

import form.DispatchingListener;

import kotlin.jvm.internal.Intrinsics;

import app.args.ArgHolderBase;

import app.args.ParcelCreator;

import app.ui.navigation.RequestTask;

public final class AppealArgScreen extends ArgHolderBase {
    public static final Parcelable.Creator<AppealArgScreen> CREATOR = new ParcelCreator(16);
    public final AppealArg arg;

    public AppealArgScreen(AppealArg appealArg) {
        Intrinsics.checkNotNullParameter(appealArg, "arg");
        this.arg = appealArg;
    }

    @Override // navigation.ArgHolderBase
    public final RequestTask createScreen() {
        // The listener gets this holder itself rather than just the arg.
        DispatchingListener listener = new DispatchingListener(26, this);
        return new RequestTask(listener);
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Only the arg's data is written, so the parcel holds exactly what AppealArg writes for
        // the appeal.
        this.arg.writeToParcel(parcel, flags);
    }
}
