/*
 * Holds one required PassArg for a sheet screen. Writing to a parcel stores only the wrapped
 * argument. createScreen builds a RequestTask around a CallbackDispatcher with selector 6 that is
 * given this holder.
 */
package app.pass.form;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ArgHolderBase;

import appeals2.CallbackDispatcher;

import kotlin.jvm.internal.Intrinsics;

import app.args.ParcelCreator;

import app.ui.navigation.RequestTask;

public final class PassSheetArgs extends ArgHolderBase {
    public static final Parcelable.Creator<PassSheetArgs> CREATOR;
    public final PassArg args;

    static {
        CREATOR = new ParcelCreator(23);
    }

    public PassSheetArgs(final PassArg args) {
        super();
        Intrinsics.checkNotNullParameter((Object)args, "arg");
        this.args = args;
    }

    @Override
    public final RequestTask createScreen() {
        return new RequestTask(new CallbackDispatcher(6, this));
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        Intrinsics.checkNotNullParameter((Object)parcel, "out");
        // Delegates to PassArg, so the parcel layout is the same as a bare PassArg's: one string.
        this.args.writeToParcel(parcel, n);
    }
}
