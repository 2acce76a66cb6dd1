/*
 * A Dagger factory held as an enum singleton; each get() builds a new ConfigSource, and nothing is
 * cached.
 */
package configs;

import dagger.internal.Factory;

import payments.ConfigSource;

/**
 * Builds the payments mapper of the component (AppComponent.localeMapperProvider).
 */
public enum LocaleProvider implements Factory<ConfigSource> {
    INSTANCE;

    @Override
    public ConfigSource get() {
        return new ConfigSource();
    }
}
