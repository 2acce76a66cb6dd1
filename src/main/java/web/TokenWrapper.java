/*
 * Navigation holder of a web page. It keeps a TokenInfo, parcels as that TokenInfo alone, and on
 * createScreen wraps ActionDispatcher kind 0, with itself, in a RequestTask.
 */
package web;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ArgHolderBase;
import app.selratra.state.MultiParcelCreator;
import app.ui.navigation.RequestTask;

import createrequest.ActionDispatcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a web page (WebFragment) for the TokenInfo it holds: the own acquiring payment page, a
 * paid service's pay page.
 */
public final class TokenWrapper extends ArgHolderBase {
    public static final Parcelable.Creator<TokenWrapper> CREATOR = new MultiParcelCreator(18);
    public final TokenInfo arg;

    public TokenWrapper(TokenInfo arg) {
        Intrinsics.checkNotNullParameter(arg, "arg");
        this.arg = arg;
    }

    @Override
    public RequestTask createScreen() {
        // Any kind that ActionDispatcher does not list builds the web page of a TokenWrapper.
        return new RequestTask(new ActionDispatcher(0, this));
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Only the TokenInfo fields are written, so this parcel's layout is the TokenInfo's, and
        // the kind-18 creator reads it that way.
        this.arg.writeToParcel(parcel, flags);
    }
}
