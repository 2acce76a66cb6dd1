package app.selratra.biometric;

import androidx.biometric.r_2;

import com.google.android.gms.internal.measurement.f1_2;

import app.biometric.FingerprintDialogFragment;

import ui.clicks.Resettable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Biometric prompt callback; only the success path does anything.
 */
public final class BiometricAuthCallback extends f1_2 {
    public final BiometricPresenter owner;

    public BiometricAuthCallback(BiometricPresenter biometricPresenter) {
        super(10);
        this.owner = biometricPresenter;
    }

    /**
     * On an error the view is read but nothing else happens.
     */
    @Override
    public final void I(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "errString");
        FingerprintDialogFragment fingerprintDialogFragment = (FingerprintDialogFragment) this.owner.getView();
    }

    /**
     * A failed attempt is ignored the same way.
     */
    @Override
    public final void J() {
        FingerprintDialogFragment fingerprintDialogFragment = (FingerprintDialogFragment) this.owner.getView();
    }

    /**
     * On success, clears the unlock callback and closes the dialog.
     */
    @Override
    public final void K(r_2 result) {
        Intrinsics.checkNotNullParameter(result, "result");
        FingerprintDialogFragment it = (FingerprintDialogFragment) this.owner.getView();
        // Nothing is done if the dialog is no longer attached.
        if (it != null) {
            Resettable unlockCallback = it.resettable;
            if (unlockCallback != null) {
                unlockCallback.reset();
            }
            // Dismisses the fingerprint dialog once it is reset.
            it.d0(false, false);
        }
    }
}
