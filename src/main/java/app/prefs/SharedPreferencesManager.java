package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * The app's own preferences file "prefs": the session (token, session id), the chosen personal
 * account and organization, and the PIN state. The keys are the ones their writers use
 * (PasswordChangeHandler, SessionStorage, SaveAccountSelection, PinFragment).
 */
public final class SharedPreferencesManager {
    public final Context context;
    private SharedPreferences preferences;

    public SharedPreferencesManager(Context context) {
        this.context = context;
    }

    /**
     * Opened on first use, private to the app (the same file FcmUtils reads and writes).
     */
    public final SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public final SharedPreferences preferences() {
        return getPreferences();
    }

    public final SharedPreferences sharedPreferences() {
        return getPreferences();
    }

    public final String getAccountId() {
        return getPreferences().getString("ACCOUNT_ID", null);
    }

    public final String getOrganizationId() {
        return getPreferences().getString("ORGANIZATION_ID", null);
    }

    /**
     * Written by PinFragment when a PIN is set or removed.
     */
    public final boolean isPinCodeEnabled() {
        return getPreferences().getBoolean("pin_state", false);
    }

    public final boolean isEnabled() {
        return isPinCodeEnabled();
    }

    /**
     * The PIN as PinFragment stores it under "pin": a random salt and the PBKDF2 hash of the PIN
     * with it, in Base64, joined by ":".
     */
    public static String hashPin(String pin) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return hashPin(pin, salt);
    }

    private static String hashPin(String pin, byte[] salt) {
        try {
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new PBEKeySpec(pin.toCharArray(), salt, 10000, 256)).getEncoded();
            return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Whether the PIN typed is the stored one; a PIN stored before it was hashed (no ":") is
     * compared as it is.
     */
    public static boolean pinMatches(String pin, String stored) {
        int colon = stored.indexOf(':');
        if (colon < 0) {
            return stored.equals(pin);
        }
        return stored.equals(hashPin(pin, Base64.decode(stored.substring(0, colon), Base64.NO_WRAP)));
    }

    /**
     * Log out: everything in the file goes, session, chosen account and PIN alike.
     */
    public final void clear() {
        getPreferences().edit().clear().apply();
    }

    /*
     * The account and organization ids under the names their readers use. Each pair reaches the
     * two headers of a route in the order the route declares them (Organization-Id first).
     */

    // NewsDetailsPresenter: loadNewsItem(savedTime, savedId, id)
    public final String getSavedId() {
        return getAccountId();
    }

    public final String getSavedTime() {
        return getOrganizationId();
    }

    // RequestRatingPresenter: rateRequest(periodEnd, periodStart, ...)
    public final String getPeriodStart() {
        return getAccountId();
    }

    public final String getPeriodEnd() {
        return getOrganizationId();
    }

    // PaidReceiptsPresenter: getPaidReceipts(toTimestamp, fromTimestamp)
    public final String getFromTimestamp() {
        return getAccountId();
    }

    public final String getToTimestamp() {
        return getOrganizationId();
    }

    // createrequest.RequestsPresenter: RequestFormParser.lastId (organization), lastTime (account)
    public final String getRequestId() {
        return getOrganizationId();
    }

    public final String getPageId() {
        return getAccountId();
    }

    // dashboard.RequestsPresenter: RequestFormParser.lastId (organization), lastTime (account)
    public final String getStartTime() {
        return getOrganizationId();
    }

    public final String getEndTime() {
        return getAccountId();
    }

    // VotePresenter: RequestTimestamps ids, which no vote route sends
    public final String getSavedVoteId() {
        return getAccountId();
    }

    public final String getSavedVoteSessionId() {
        return getOrganizationId();
    }
}
