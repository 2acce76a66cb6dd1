package settings;

import api.ApiService;

import app.selratra.menu.MenuStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import repository.PersonalAccountSelector;
import repository.SessionStorage;

/**
 * Builds the personal account selector of the component (AppComponent.authManagerProvider) from
 * the API, the menu store and the session storage; the module argument is not kept.
 */
public final class SettingsProvider implements Factory<PersonalAccountSelector> {
    public final Provider apiProvider;
    public final Provider menuStorageProvider;
    public final Provider sessionStorageProvider;

    public SettingsProvider(Object module, Provider apiProvider, Provider menuStorageProvider, Provider sessionStorageProvider) {
        this.apiProvider = apiProvider;
        this.menuStorageProvider = menuStorageProvider;
        this.sessionStorageProvider = sessionStorageProvider;
    }

    @Override
    public PersonalAccountSelector get() {
        ApiService api = (ApiService) this.apiProvider.get();
        MenuStorage menuStorage = (MenuStorage) this.menuStorageProvider.get();
        SessionStorage sessionStorage = (SessionStorage) this.sessionStorageProvider.get();
        Intrinsics.checkNotNullParameter(api, "backendApi");
        Intrinsics.checkNotNullParameter(menuStorage, "menuStorage");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionRepository");
        return new PersonalAccountSelector(api, menuStorage, sessionStorage);
    }
}
