/*
 * Pair of callbacks for a fingerprint fragment, chosen by arity. The no-argument invoke sets up
 * the presenter's main-thread executor and BiometricPrompt, builds the prompt text and starts
 * authentication. The two-argument invoke serves as a dialog button handler that clears saved
 * preferences, opens LoginActivity and dismisses the fragment. Both only read and write state held
 * by the fragment and its presenter.
 */
package app.biometric;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import app.selratra.ru.selratra.presentation.app.BaseApp;
import app.selratra.ru.selratra.presentation.ui.activities.login.LoginActivity;

import com.google.android.gms.internal.measurement.f1_2;

import app.selratra.biometric.BiometricAuthCallback;
import app.selratra.biometric.BiometricPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.prefs.SharedPreferencesManager;

import androidx.biometric.BiometricPrompt.PromptInfo;

import services.StringResources;

public final class BiometricPromptLauncher extends Lambda implements Function0, Function2 {

    public final FingerprintDialogFragment fragment;

    public BiometricPromptLauncher(FingerprintDialogFragment fingerprintDialogFragment, int variant) {
        // Variant 1 gives arity 2 for the dialog-button form; any other value gives arity 0 for
        // the launch form.
        super(variant == 1 ? 2 : 0);
        this.fragment = fingerprintDialogFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        DialogInterface dialog = (DialogInterface) obj;
        ((Number) obj2).intValue();
        // The button index unboxed above is ignored, so every button runs the same path; a null
        // dialog throws here.
        Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
        FingerprintDialogFragment fingerprintDialogFragment = this.fragment;
        SharedPreferencesManager sharedPreferencesManager = fingerprintDialogFragment.sharedPreferencesManager;
        // sharedPreferencesManager is late-initialized, so reading it before assignment throws
        // instead of returning null.
        if (sharedPreferencesManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferencesManager");
            throw null;
        }
        // Preferences are cleared before LoginActivity starts, and the fragment is dismissed last;
        // requireContext throws if the fragment is not attached.
        sharedPreferencesManager.clear();
        Intent intent = new Intent(fingerprintDialogFragment.requireContext(), (Class<?>) LoginActivity.class);
        fingerprintDialogFragment.startActivity(intent);
        fingerprintDialogFragment.dismiss();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        FingerprintDialogFragment fingerprintDialogFragment = this.fragment;
        BiometricPresenter fingerprintPresenter = fingerprintDialogFragment.getFingerprintPresenter();
        Context context = fingerprintDialogFragment.requireContext();
        // Callbacks run on the main thread.
        Executor executor = ContextCompat.getMainExecutor(context);
        Intrinsics.checkNotNullExpressionValue(executor, "getMainExecutor(fragment.requireContext())");
        // The executor and prompt are stored on the presenter before authenticate is called. The
        // prompt delivers results through BiometricAuthCallback on the main thread.
        fingerprintPresenter.executor = executor;
        fingerprintPresenter.biometricPrompt = new BiometricPrompt(fingerprintDialogFragment, executor, new BiometricAuthCallback(fingerprintPresenter));
        BaseApp baseApp = BaseApp.instance;
        String appName = StringResources.get(2131820614, "BaseApp.instance.getString(R.string.app_name)");
        // The title resource is formatted with appName as its single argument.
        String biometric_title = f1_2.u().getString(2131820808, appName);
        Intrinsics.checkNotNullExpressionValue(biometric_title, "BaseApp.instance.getStri\u2026ngerprint_title, appName)");
        Intrinsics.checkNotNullExpressionValue(f1_2.u().getString(2131820807), "BaseApp.instance.getStri\u2026string.fingerprint_retry)");
        // This string becomes the negative button text.
        String biometric_not_recognize = f1_2.u().getString(2131820797);
        Intrinsics.checkNotNullExpressionValue(biometric_not_recognize, "BaseApp.instance.getStri\u2026tring.fingerprint_cancel)");
        // The builder checks that the title and the negative text are set and non-empty.
        PromptInfo promptInfo = new PromptInfo.Builder().setTitle(biometric_title).setNegativeButtonText(biometric_not_recognize).build();
        fingerprintPresenter.biometricPrompt.authenticate(promptInfo);
        return Unit.INSTANCE;
    }
}
