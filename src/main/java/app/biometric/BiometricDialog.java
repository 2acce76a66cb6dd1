/*
 * Dialog tied to a fingerprint fragment whose back press closes the fragment's whole activity.
 */
package app.biometric;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

public final class BiometricDialog extends Dialog {
    public final FingerprintDialogFragment fragment;

    public BiometricDialog(FingerprintDialogFragment fingerprintDialogFragment, FragmentActivity activity, int themeResId) {
        super(activity, themeResId);
        this.fragment = fingerprintDialogFragment;
    }

    /**
     * super is not called, so back never just cancels the dialog; if the fragment has no activity,
     * back does nothing.
     */
    @Override
    public final void onBackPressed() {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
