package app.selratra.biometric

import android.content.Context
import android.content.SharedPreferences
import androidx.biometric.BiometricManager
import app.prefs.SharedPreferencesManager

/**
 * The fingerprint switch of the PIN settings: whether the device can check a fingerprint, and the
 * preferences the switch is kept in ("FINGER_STATE").
 */
class FingerprintHelper(private val context: Context, private val preferencesManager: SharedPreferencesManager) {

    fun getPreferences(): SharedPreferences = preferencesManager.getPreferences()

    fun isAvailable(): Boolean = BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
}
