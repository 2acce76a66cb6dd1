package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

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
