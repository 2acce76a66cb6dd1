/*
 * Wraps a BiometricEmptyParcelable so it can serve as a screen argument. createScreen returns a
 * RequestTask around DelegatingCallback 15 holding this wrapper, and parcelling writes only the
 * wrapped value, so the wrapper adds no bytes of its own.
 */
package app.selratra.biometric;

import android.os.Parcel;
import android.os.Parcelable;

import app.requests.details.DelegatingCallback;
import app.requests.details.ParcelCreator;

import app.ui.navigation.RequestTask;

import app.args.ArgHolderBase;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricEmptyWrapper extends ArgHolderBase {

    public static final Parcelable.Creator<BiometricEmptyWrapper> CREATOR = new ParcelCreator(12);
    public final BiometricEmptyParcelable content;

    public BiometricEmptyWrapper(BiometricEmptyParcelable biometricEmptyParcelable) {
        // A null argument fails here with an exception, so content is never null.
        Intrinsics.checkNotNullParameter(biometricEmptyParcelable, "arg");
        this.content = biometricEmptyParcelable;
    }

    @Override
    public final RequestTask createScreen() {
        return new RequestTask(new DelegatingCallback(15, this));
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.content.writeToParcel(out, flags);
    }
}
