/*
 * Carries a FingerprintModeParcel as the argument of the PIN screen opened from ClickListener.
 * createScreen returns a RequestTask around DelegatingCallback 14, and parcelling delegates
 * entirely to the wrapped value.
 */
package app.selratra.biometric;

import android.os.Parcel;
import android.os.Parcelable;

import app.requests.details.DelegatingCallback;
import app.requests.details.ParcelCreator;

import app.ui.navigation.RequestTask;

import app.args.ArgHolderBase;

import kotlin.jvm.internal.Intrinsics;

public final class FingerprintModeWrapper extends ArgHolderBase {
    public static final Parcelable.Creator<FingerprintModeWrapper> CREATOR = new ParcelCreator(10);
    public final FingerprintModeParcel content;

    public FingerprintModeWrapper(FingerprintModeParcel fingerprintModeParcel) {
        Intrinsics.checkNotNullParameter(fingerprintModeParcel, "arg");
        this.content = fingerprintModeParcel;
    }

    @Override
    public final RequestTask createScreen() {
        return new RequestTask(new DelegatingCallback(14, this));
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The wrapped parcel writes the mode by name and throws for a mode outside 1 to 3, so a
        // bad mode only fails once this is parcelled.
        this.content.writeToParcel(out, flags);
    }
}
