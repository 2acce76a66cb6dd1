/*
 * Packs three deferred actions into one Function0, chosen by variant: storing the fingerprint
 * switch state, undoing the switch and offering a way to settings, or tinting an activity's window
 * background. SwitchCheckListener builds variants 0 and 1 from the same toggle value and passes
 * them to requireFingerprint, so whichever one runs sees the value the user tried to set.
 */
package app.selratra.biometric;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.selratra.ru.selratra.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.ui.dialog.ColoredText;

import app.ui.dialog.DialogDismissAction;

import app.ui.dialog.DialogNoOpAction;

import ru.selratra.sdk.uikit.thememanager.Theme;

public final class BiometricStateAction extends Lambda implements Function0 {
    /**
     * The value the switch was moved to; any variant other than 0 and 1 reads it to pick a
     * background colour instead.
     */
    public final boolean enabled;
    public final int variant;
    public final Object target;

    public BiometricStateAction(int i, Object obj, boolean z) {
        super(0);
        this.variant = i;
        this.target = obj;
        this.enabled = z;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((FingerprintFragment) this.target).getFingerprintHelper().getPreferences().edit().putBoolean("FINGER_STATE", this.enabled).apply();
                break;
            case 1:
                FingerprintFragment fingerprintFragment = (FingerprintFragment) this.target;
                int i = R.id.settingFingerTextView;
                View fingerprintSwitch = fingerprintFragment.findViewCached(i);
                ((SwitchCompat) fingerprintSwitch).setChecked(true ^ this.enabled);
                Context context = fingerprintFragment.getContext();
                // Without a context, as when the fragment is detached, the switch is still
                // reverted but no message is built.
                if (context != null) {
                    String message = fingerprintFragment.getString(R.string.no_finger);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_finger)");
                    ColoredText coloredText = new ColoredText(message, fingerprintFragment.getAppTheme().getPrimaryTextColor(fingerprintFragment.requireContext()));
                    Theme dialogTheme = fingerprintFragment.getAppTheme();
                    String settingsText = fingerprintFragment.getString(R.string.action_settings);
                    Intrinsics.checkNotNullExpressionValue(settingsText, "getString(R.string.action_settings)");
                    ColoredText coloredText2 = new ColoredText(settingsText, fingerprintFragment.getAppTheme().getAccentColor(fingerprintFragment.requireContext()));
                    // The single-argument constructor yields the two-argument variant that cancels
                    // the dialog and opens the system settings screen.
                    SettingsDialogAction settingsDialogAction = new SettingsDialogAction(fingerprintFragment);
                    DialogDismissAction dialogDismissAction = DialogDismissAction.NO_OP_DISMISS_ZERO;
                    DialogNoOpAction dialogNoOpAction = DialogNoOpAction.NO_OP_ONE;
                    String string = context.getString(R.string.clear_ok);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.clear_ok)");
                    // Passes the no_finger message in the primary text colour, the settings label
                    // in the accent colour with its action, and the clear_ok label to a_2.j.
                    android.support.v4.media.session.a_2.j(context, null, coloredText, dialogTheme, true, dialogDismissAction, coloredText2, settingsDialogAction, null, dialogNoOpAction, new ColoredText(string, ContextCompat.getColor(context, 2131100130)), DialogNoOpAction.NO_OP_TWO);
                    break;
                }
                break;
            default:
                Activity activity = (Activity) this.target;
                Intrinsics.checkNotNullParameter(activity, "<this>");
                // target is cast to Activity here, so a target of another type fails with
                // ClassCastException.
                activity.getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(activity, this.enabled ? 2131099810 : 2131099787));
                break;
        }
        return unit;
    }
}
