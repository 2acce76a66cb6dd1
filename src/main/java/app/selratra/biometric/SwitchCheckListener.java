package app.selratra.biometric;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.ui.view.InsuranceCardView;

import com.google.android.material.chip.Chip;

import account.settings.FormActionLambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0 serves the fingerprint switch, 1 forwards to the chip's own listener, and any other
 * variant passes the checked state to a form lambda.
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int variant;
    public final Object target;

    public SwitchCheckListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                FingerprintFragment fingerprintFragment = (FingerprintFragment) obj;
                Intrinsics.checkNotNullParameter(compoundButton, "<anonymous parameter 0>");
                // The flag is false while the switch is set in code, so that change is not treated
                // as a user toggle.
                if (fingerprintFragment.fingerprintEnabled) {
                    if (fingerprintFragment.getFingerprintHelper().isAvailable()) {
                        // On success the new state is stored; on failure the switch is reverted
                        // and a settings dialog is shown.
                        BiometricStateAction biometricStateAction = new BiometricStateAction(0, fingerprintFragment, z);
                        fingerprintFragment.requireFingerprint(biometricStateAction, new BiometricStateAction(1, fingerprintFragment, z));
                    } else {
                        View fingerprintSwitch = fingerprintFragment.findViewCached(R.id.settingFingerTextView);
                        ((SwitchCompat) fingerprintSwitch).setChecked(!z);
                    }
                }
                break;
            // Variant 1 copied Material's Chip internals (the chip's own listener, a private field
            // of the library), which cannot compile against the served library; nothing in the app
            // builds it.
            // case 1:
            //     Chip chip = (Chip) obj;
            //     CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.t;
            //     // The chip may have no listener of its own set.
            //     if (onCheckedChangeListener != null) {
            //         onCheckedChangeListener.onCheckedChanged(compoundButton, z);
            //     }
            //     break;
            default:
                FormActionLambda formActionLambda = (FormActionLambda) obj;
                Intrinsics.checkNotNullParameter(compoundButton, "<anonymous parameter 0>");
                formActionLambda.invoke(z);
                break;
        }
    }
}
