/*
 * Opens, in private mode, the same preferences file as FavoritesStorage and exposes it for direct
 * reading and writing.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesHolder {
    public final SharedPreferences preferences;

    public PreferencesHolder(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("app.selratra.ru.selratra.interuyut_marketplace_pref", 0);
        this.preferences = sharedPreferences;
    }
}
