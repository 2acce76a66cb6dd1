/*
 * Wraps AccountChoiceArgs for a screen. It parcels itself by delegating to the wrapped args and
 * creates the screen's RequestTask with a callback that holds this object.
 */
package realestate;

import android.os.Parcel;
import android.os.Parcelable;

import app.requests.details.ParcelCreator;

import app.ui.navigation.RequestTask;

import app.requests.details.DelegatingCallback;

import app.args.ArgHolderBase;

import kotlin.jvm.internal.Intrinsics;

public final class AccountChoiceFragmentArgs extends ArgHolderBase {
    public static final Parcelable.Creator<AccountChoiceFragmentArgs> CREATOR = new ParcelCreator(20);
    public final AccountChoiceArgs arg;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writing delegates to the inner args, so this holder's parcel layout is the same as that
        // of AccountChoiceArgs.
        this.arg.writeToParcel(out, flags);
    }

    public AccountChoiceFragmentArgs(AccountChoiceArgs arg) {
        Intrinsics.checkNotNullParameter(arg, "arg");
        this.arg = arg;
    }

    @Override
    public RequestTask createScreen() {
        final RequestTask task = new RequestTask(new DelegatingCallback(26, this));
        return task;
     }
}
