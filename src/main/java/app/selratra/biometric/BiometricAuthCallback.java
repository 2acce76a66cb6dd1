/*
 * Receives the outcome of a BiometricPrompt run for a BiometricPresenter and acts on the
 * FingerprintDialogFragment that presenter currently shows. On success it calls reset on the
 * dialog's listener, if one is set, and then dismisses the dialog.
 */
package app.selratra.biometric;

import androidx.biometric.BiometricPrompt;


import app.biometric.FingerprintDialogFragment;

import ui.clicks.Resettable;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    /**
     * The view is looked up through this presenter on every callback rather than captured once, so
     * whichever dialog is attached at that moment is used.
     */
    public final BiometricPresenter owner;

    public BiometricAuthCallback(BiometricPresenter biometricPresenter) {
        this.owner = biometricPresenter;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "errString");
        FingerprintDialogFragment fingerprintDialogFragment = (FingerprintDialogFragment) this.owner.getView();
    }

    @Override
    public final void onAuthenticationFailed() {
        FingerprintDialogFragment fingerprintDialogFragment = (FingerprintDialogFragment) this.owner.getView();
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // getView can return null when no dialog is attached; then the success is ignored and
        // nothing is dismissed.
        FingerprintDialogFragment it = (FingerprintDialogFragment) this.owner.getView();
        if (it != null) {
            Resettable unlockCallback = it.listener;
            if (unlockCallback != null) {
                unlockCallback.reset();
            }
            it.dismiss();
        }
    }
}
