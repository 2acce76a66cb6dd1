/*
 * A Dagger factory held as an enum singleton; every get() builds a fresh MenuStorage, so nothing
 * is cached here.
 */
package clock;

import app.selratra.menu.MenuStorage;

import dagger.internal.Factory;

/**
 * Builds the menu store of the component (AppComponent.authApiProvider, which the screens ask for
 * as clock or menuStorage).
 */
public enum ClockProvider implements Factory<MenuStorage> {
    INSTANCE;

    @Override
    public MenuStorage get() {
        return new MenuStorage();
    }
}
