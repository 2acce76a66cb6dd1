/*
 * Bundles fingerprint settings actions for FingerprintFragment, keyed by variant and by arity. The
 * one-argument constructor makes a two-argument dialog button action (variant 1); the two-argument
 * constructor makes a no-argument action with the given variant, where 0 presses back and any
 * other value resyncs the fingerprint switch with the stored preference.
 */
package app.selratra.biometric;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.selratra.ru.selratra.R;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsDialogAction extends Lambda implements Function0, Function2 {
    public final int variant;
    public final FingerprintFragment owner;

    public SettingsDialogAction(FingerprintFragment fingerprintFragment) {
        super(2);
        this.variant = 1;
        this.owner = fingerprintFragment;
    }

    public SettingsDialogAction(FingerprintFragment fingerprintFragment, int i) {
        super(0);
        this.variant = i;
        this.owner = fingerprintFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.owner.requireActivity().onBackPressed();
                return unit;
            default:
                FingerprintFragment fingerprintFragment = this.owner;
                // the listener is muted while the switch is reset to the stored state
                fingerprintFragment.fingerprintEnabled = false;
                int i = R.id.settingFingerTextView;
                View fingerprintSwitch = fingerprintFragment.findViewCached(i);
                ((SwitchCompat) fingerprintSwitch).setChecked(fingerprintFragment.getFingerprintHelper().isAvailable() && fingerprintFragment.getFingerprintHelper().getPreferences().getBoolean("FINGER_STATE", false));
                // Setting the flag back to true re-arms SwitchCheckListener, which ignores changes
                // while it is false.
                fingerprintFragment.fingerprintEnabled = true;
                return unit;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        FingerprintFragment fingerprintFragment = this.owner;
        switch (i) {
            case 0:
                DialogInterface dialogInterface = (DialogInterface) obj;
                ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                // Both branches cancel the dialog first and then open the system settings screen
                // through the generic SETTINGS action.
                dialogInterface.cancel();
                Intent intent = new Intent("android.settings.SETTINGS");
                fingerprintFragment.startActivity(intent);
                return unit;
            default:
                DialogInterface dialogInterface2 = (DialogInterface) obj;
                ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(dialogInterface2, "dialog");
                dialogInterface2.cancel();
                Intent intent2 = new Intent("android.settings.SETTINGS");
                fingerprintFragment.startActivity(intent2);
                return unit;
        }
    }
}
