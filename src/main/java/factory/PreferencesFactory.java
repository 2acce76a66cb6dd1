/*
 * Builds one of three preference-backed objects from the Context held by a MetersApi, chosen by
 * variant: 0 gives FavoritesStorage, 1 gives PreferencesHolder, and any other value gives
 * SharedPreferencesManager. Each get() builds a new object and reads the context field at that
 * moment.
 */
package factory;

import android.content.Context;

import api.MetersApi;
import dagger.internal.Factory;

import app.prefs.FavoritesStorage;
import app.prefs.PreferencesHolder;

import app.prefs.SharedPreferencesManager;


public final class PreferencesFactory implements Factory {
    public final int variant;
    public final MetersApi contextHolder;

    public PreferencesFactory(Object helper, MetersApi api, int variant) {
        this.variant = variant;
        this.contextHolder = api;
    }

    @Override
    public final Object get() {
        return switch (variant) {
            case 0 -> {
                Context context = this.contextHolder.context;
                yield new FavoritesStorage(context);
            }
            case 1 -> {
                Context context = this.contextHolder.context;
                yield new PreferencesHolder(context);
            }
            default -> {
                Context context = this.contextHolder.context;
                yield new SharedPreferencesManager(context);
            }
        };
    }

    /**
     * Fixes variant 2, so get() always takes the default branch and returns a new
     * SharedPreferencesManager.
     */
    public PreferencesFactory(MetersApi api) {
        this.variant = 2;
        this.contextHolder = api;
    }
}
