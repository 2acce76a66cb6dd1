package app.biometric;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.util.Log;

import androidx.biometric.n_2;
import androidx.biometric.o_2;
import androidx.biometric.s_2;
import androidx.biometric.w_2;
import androidx.biometric.y_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import app.selratra.ru.selratra.presentation.app.BaseApp;
import app.selratra.ru.selratra.presentation.ui.activities.login.LoginActivity;

import auth.AuthenticationChecker;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.firebase.messaging.p_2;

import compat.ExecutorCompat;

import concurrent.HandlerExecutor;

import app.selratra.biometric.BiometricAuthCallback;
import fingerprint.FingerprintPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.prefs.SharedPreferencesManager;

import androidx.biometric.BiometricPrompt.PromptInfo;

import resources.AppStrings;

/**
 * One class serves two callbacks: the two-argument invoke handles the dialog button, and the
 * no-argument invoke starts the biometric prompt.
 */
public final class BiometricPromptLauncher extends Lambda implements Function0, Function2 {

    public final FingerprintDialogFragment fragment;

    public BiometricPromptLauncher(FingerprintDialogFragment fingerprintDialogFragment, int variant) {
        super(variant == 1 ? 2 : 0);
        this.fragment = fingerprintDialogFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        DialogInterface dialog = (DialogInterface) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
        FingerprintDialogFragment fingerprintDialogFragment = this.fragment;
        SharedPreferencesManager sharedPreferencesManager = fingerprintDialogFragment.sharedPreferencesManager;
        if (sharedPreferencesManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferencesManager");
            throw null;
        }
        // Stored preferences are cleared before opening the login screen so the next session
        // starts without saved credentials.
        sharedPreferencesManager.clear();
        Intent intent = new Intent(fingerprintDialogFragment.X(), (Class<?>) LoginActivity.class);
        fingerprintDialogFragment.b0(intent);
        // The dialog is dismissed only after the login intent has been started, so the user never
        // lands on an empty screen.
        fingerprintDialogFragment.d0(false, false);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        FingerprintDialogFragment fingerprintDialogFragment = this.fragment;
        FingerprintPresenter fingerprintPresenter = fingerprintDialogFragment.getFingerprintPresenter();
        Context context = fingerprintDialogFragment.X();
        int sdkInt = Build.VERSION.SDK_INT;
        Executor executor;
        // From API 28 the platform main executor is used; older releases wrap a Handler on the
        // main looper, so callbacks always run on the UI thread.
        if (sdkInt >= 28) {
            executor = ExecutorCompat.getMainExecutor(context);
        } else {
            Handler handler = new Handler(context.getMainLooper());
            executor = new HandlerExecutor(handler);
        }
        Intrinsics.checkNotNullExpressionValue(executor, "getMainExecutor(fragment.requireContext())");
        fingerprintPresenter.executor = executor;
        fingerprintPresenter.biometricPrompt = new s_2(fingerprintDialogFragment, executor, new BiometricAuthCallback(fingerprintPresenter));
        BaseApp baseApp = BaseApp.instance;
        String appName = AppStrings.get(2131820614, "BaseApp.instance.getString(R.string.app_name)");
        String biometric_title = f1_2.u().getString(2131820808, appName);
        Intrinsics.checkNotNullExpressionValue(biometric_title, "BaseApp.instance.getStri\u2026ngerprint_title, appName)");
        Intrinsics.checkNotNullExpressionValue(f1_2.u().getString(2131820807), "BaseApp.instance.getStri\u2026string.fingerprint_retry)");
        String biometric_not_recognize = f1_2.u().getString(2131820797);
        Intrinsics.checkNotNullExpressionValue(biometric_not_recognize, "BaseApp.instance.getStri\u2026tring.fingerprint_cancel)");
        // The title must be non-empty, and the negative text must be present exactly when device
        // credential is not allowed; any other combination throws before the prompt is built.
        if (TextUtils.isEmpty(biometric_title)) {
            throw new IllegalArgumentException("Title must be set and non-empty.");
        }
        boolean credentialAllowed = com.bumptech.glide.d_2.r(15);
        if (TextUtils.isEmpty(biometric_not_recognize) && !credentialAllowed) {
            throw new IllegalArgumentException("Negative text must be set and non-empty.");
        }
        if (!TextUtils.isEmpty(biometric_not_recognize) && credentialAllowed) {
            throw new IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.");
        }
        PromptInfo promptInfo = new PromptInfo(biometric_title, biometric_not_recognize);
        s_2 biometricPrompt = fingerprintPresenter.biometricPrompt;
        if (biometricPrompt == null) {
            Intrinsics.throwUninitializedPropertyAccessException("biometricPrompt");
            throw null;
        }
        FragmentManager fragmentManager = (FragmentManager) biometricPrompt.a;
        // A missing fragment manager, or one whose state is already saved, only logs and returns
        // without showing the prompt, because fragment transactions are not allowed then.
        if (fragmentManager == null) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
        } else if (fragmentManager.H()) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
        } else {
            FragmentManager manager = (FragmentManager) biometricPrompt.a;
            o_2 biometricFragment = (o_2) manager.x("androidx.biometric.BiometricFragment");
            // The hidden fragment is looked up by tag so repeated calls reuse one instance; a new
            // one is added and committed immediately so it exists before use.
            if (biometricFragment == null) {
                biometricFragment = new o_2();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
                transaction.e(0, biometricFragment, "androidx.biometric.BiometricFragment", 1);
                transaction.d(true);
                manager.t(true);
                manager.y();
            }
            FragmentActivity host = biometricFragment.o();
            if (host == null) {
                Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
            } else {
                w_2 viewModel = biometricFragment.f0;
                viewModel.f = promptInfo;
                // On API 23 to 29 a throwaway keystore key and an AES cipher are built as a dummy
                // crypto object; if creation fails, the prompt still runs without one.
                if (sdkInt >= 23 && sdkInt < 30) {
                    // Fake crypto object backed by a throwaway AndroidKeyStore key
                    p_2 cryptoObject;
                    try {
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        keyStore.load(null);
                        KeyGenParameterSpec.Builder builder = y_2.b("androidxBiometric", 3);
                        y_2.d(builder);
                        y_2.e(builder);
                        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        y_2.c(keyGenerator, y_2.a(builder));
                        keyGenerator.generateKey();
                        SecretKey key = (SecretKey) keyStore.getKey("androidxBiometric", null);
                        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                        cipher.init(1, key);
                        cryptoObject = new p_2(cipher);
                    } catch (NoSuchPaddingException | NoSuchAlgorithmException | CertificateException | KeyStoreException | InvalidKeyException | InvalidAlgorithmParameterException | UnrecoverableKeyException | IOException | NoSuchProviderException e) {
                        Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e);
                        cryptoObject = null;
                    }
                    viewModel.g = cryptoObject;
                } else {
                    viewModel.g = null;
                }
                if (biometricFragment.g0()) {
                    biometricFragment.f0.k = biometricFragment.u(2131820702);
                } else {
                    biometricFragment.f0.k = null;
                }
                // When the check reports a value other than 0, the error path runs instead of the
                // prompt; a pending flag instead delays the launch by 600 ms.
                if (biometricFragment.g0() && new AuthenticationChecker(new s_2(host)).canAuthenticate() != 0) {
                    biometricFragment.f0.n = true;
                    biometricFragment.i0();
                } else if (biometricFragment.f0.p) {
                    biometricFragment.e0.postDelayed(new n_2(biometricFragment), 600L);
                } else {
                    biometricFragment.n0();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
