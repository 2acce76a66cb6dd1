package repository;

import app.prefs.SharedPreferencesManager;

public final class SessionStorage {
    public final SharedPreferencesManager store;

    public SessionStorage(SharedPreferencesManager store) {
        this.store = store;
    }

    /**
     * Never returns null; an unset id is returned as an empty string.
     */
    public final String getSessionId() {
        String str = this.store.getSessionId();
        return str == null ? "" : str;
    }

    public final void setSessionId(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // apply writes asynchronously, so the value may not be on disk when this method returns.
        store.getPreferences().edit().putString("SESSION_ID", value).apply();
    }

    public final String getAuthToken() {
        String str = this.store.getAuthToken();
        return str == null ? "" : str;
    }
}
