/*
 * Builds one of two session-related presenters from four inputs each time get() is called. Variant
 * 0 gives AppVersionPresenter; any other variant gives SessionPresenter. The providers are read in
 * field order, first to fourth, but the two branches expect different types in the second to
 * fourth slots, so each variant needs its providers wired in its own order.
 */
package factory;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Factory;


import javax.inject.Provider;

import repository.PersonalAccountSelector;
import repository.PushRepository;
import repository.SessionRenewer;
import repository.SessionStorage;
import repository.SessionStore;

import services.AppVersionPresenter;
import services.SessionPresenter;

public final class ServiceProviderFactory implements Factory {
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider provider;
    public final Provider secondProvider;
    /**
     * Only 0 selects AppVersionPresenter; every other value, negatives included, gives
     * SessionPresenter.
     */
    public final int variant;

    /**
     * Providers are kept in the order given; which type each must yield depends on the variant.
     */
    public ServiceProviderFactory(Object dep, Provider prov1, Provider prov2, Provider prov3, Provider prov4, int variant) {
        this.variant = variant;
        this.provider = prov1;
        this.secondProvider = prov2;
        this.thirdProvider = prov3;
        this.fourthProvider = prov4;
    }

    @Override
    public final Object get() {
        return switch (variant) {
            case 0 -> {
                // All four casts run before any null check, so a provider wired in the wrong slot
                // fails with ClassCastException before a null input is reported.
                SessionRenewer authorizationRepository = (SessionRenewer) this.provider.get();
                SessionStore applicationRepository = (SessionStore) this.secondProvider.get();
                SessionStorage sessionRepository = (SessionStorage) this.thirdProvider.get();
                PersonalAccountSelector userRepository = (PersonalAccountSelector) this.fourthProvider.get();
                Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
                Intrinsics.checkNotNullParameter(applicationRepository, "applicationRepository");
                Intrinsics.checkNotNullParameter(sessionRepository, "sessionRepository");
                Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                yield new AppVersionPresenter(authorizationRepository, applicationRepository, sessionRepository, userRepository);
            }

            default -> {
                // Here the second slot holds a PushRepository instead of a SessionStore, and the
                // third and fourth slots hold the user selector and the SessionStorage, the
                // reverse of variant 0.
                SessionRenewer authorizationRepository = (SessionRenewer) this.provider.get();
                PushRepository pushRepository = (PushRepository) this.secondProvider.get();
                PersonalAccountSelector userRepository = (PersonalAccountSelector) this.thirdProvider.get();
                SessionStorage sessionRepository = (SessionStorage) this.fourthProvider.get();
                Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
                Intrinsics.checkNotNullParameter(pushRepository, "pushRepository");
                Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                Intrinsics.checkNotNullParameter(sessionRepository, "sessionRepository");
                yield new SessionPresenter(authorizationRepository, pushRepository, userRepository, sessionRepository);
            }
        };
    }
}
