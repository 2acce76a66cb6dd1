/*
 * Holds the biometric objects for a screen and offers a static gate that asks BiometricManager
 * whether biometric authentication is possible and, if so, invokes a given callback on the calling
 * thread.
 */
package app.selratra.biometric;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import app.selratra.ru.selratra.presentation.app.BaseApp;

import com.google.android.gms.internal.measurement.f1_2;

import java.util.concurrent.Executor;

import Y0.BasePresenter;

import kotlin.jvm.functions.Function0;


public final class BiometricPresenter extends BasePresenter {
    public BiometricManager biometricManager;
    public Executor executor;
    public BiometricPrompt biometricPrompt;

    // the action only runs when the check reports status 0
    public static void checkBiometricAndRun(BiometricPresenter biometricPresenter, Function0 actionCallback) {
        BaseApp baseApp = BaseApp.instance;
        BaseApp app = f1_2.u();
        BiometricManager manager = BiometricManager.from(app);
        // canAuthenticate returns BiometricManager codes: -2 unsupported, 1 hardware unavailable,
        // 11 none enrolled, 12 no hardware; each of these returns without invoking the action, as
        // does any other nonzero code such as -1.
        int status = manager.canAuthenticate();
        if (status == -2) {
            f1_2.u();
            return;
        }
        if (status != 0) {
            if (status == 1) {
                f1_2.u();
                return;
            } else if (status != 11 && status == 12) {
                f1_2.u();
                return;
            } else {
                return;
            }
        }
        f1_2.u();
        actionCallback.invoke();
    }
}
