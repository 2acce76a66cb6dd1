package repository;

import app.prefs.SharedPreferencesManager;

public final class SessionStorage {
    public final SharedPreferencesManager store;
    // The same store under the names its callers use.
    public final SharedPreferencesManager storage;
    public final SharedPreferencesManager session;
    public final SharedPreferencesManager preferences;
    public final SharedPreferencesManager preferencesManager;
    public final SharedPreferencesManager prefsHolder;

    public SessionStorage(SharedPreferencesManager store) {
        this.store = store;
        this.storage = store;
        this.session = store;
        this.preferences = store;
        this.preferencesManager = store;
        this.prefsHolder = store;
    }

    /**
     * The chosen personal account's id, under the name its callers use (the session id itself is
     * read from "SESSION_ID"). Never returns null; an unset id is returned as an empty string.
     */
    public final String getSessionId() {
        String str = this.store.getAccountId();
        return str == null ? "" : str;
    }

    public final void setSessionId(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // apply writes asynchronously, so the value may not be on disk when this method returns.
        store.getPreferences().edit().putString("SESSION_ID", value).apply();
    }

    public final void saveSessionId(String value) {
        setSessionId(value);
    }

    /**
     * The chosen account's organization id, under the name its callers use; "" when unset.
     */
    public final String getAuthToken() {
        String str = this.store.getOrganizationId();
        return str == null ? "" : str;
    }

    /**
     * The start's session check (ActionDispatcher) reads the chosen account and organization under
     * these names: both are set once an account has been chosen after logging in.
     */
    public final String getLogin() {
        return getSessionId();
    }

    public final String getPassword() {
        return getAuthToken();
    }
}
