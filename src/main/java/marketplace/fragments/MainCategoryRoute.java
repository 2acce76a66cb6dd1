/*
 * Parcelable route that wraps a MainCategoryArg and supplies the screen-creation task for it.
 * createScreen hands this route to a DelegatingCallback, and writeToParcel stores only the arg, so
 * the route holds no state beyond it.
 */
package marketplace.fragments;

import android.os.Parcel;
import android.os.Parcelable;

import app.requests.details.DelegatingCallback;
import app.requests.details.ParcelCreator;

import app.ui.navigation.RequestTask;

import app.args.ArgHolderBase;

import kotlin.jvm.internal.Intrinsics;

public final class MainCategoryRoute extends ArgHolderBase {
    public static final Parcelable.Creator<MainCategoryRoute> CREATOR = new ParcelCreator(22);
    public final MainCategoryArg arg;

    public MainCategoryRoute(MainCategoryArg arg) {
        super();
        Intrinsics.checkNotNullParameter(arg, "arg");
        this.arg = arg;
    }

    @Override
    public final RequestTask createScreen() {
        // A new task is built on every call, and each one keeps a reference to this route.
        return new RequestTask(new DelegatingCallback(28, this));
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.arg.writeToParcel(out, flags);
    }
}
