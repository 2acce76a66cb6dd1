/*
 * Builds one of twenty-nine kinds of object from two inputs each time get() is called, and the
 * variant fixed at construction picks which one. Variants 0 to 20 pair a SessionRenewer from the
 * first provider with a repository-style object from the second to build a service or presenter.
 * Variants 21 to 27 pair an ApiService with a Gson, a preference store or a SessionStorage to
 * build a repository. The default builds an SQLite event store. Named variants cast and null-check
 * both inputs, then pass them in the order they were read; no result is cached.
 */
package factory;

import api.ApiService;

import camera.VideoCameraRepository;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import com.google.android.datatransport.runtime.time.WallTimeClock;

import com.google.android.datatransport.runtime.time.UptimeClock;

import deps.DependencyProvider;

import dagger.internal.Factory;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory;

import app.prefs.FavoritesStorage;
import app.prefs.PreferencesHolder;

import javax.inject.Provider;

import repository.AccountIdentifiers;
import repository.ApiWrapper;
import repository.CounterMapper;
import repository.GsonRepository;
import repository.MarketplaceStore;
import repository.NotificationsRepository;
import repository.PageCacheHolder;
import repository.PassRepository;
import repository.PaymentHistoryRepository;
import repository.PersonalAccountSelector;
import repository.PollingState;
import repository.RateAppRepository;
import repository.RealEstateRepository;
import repository.ReceiptsRepository;
import repository.RemoteSource;
import repository.RequestFormParser;
import repository.RequestTimestamps;
import repository.SessionRenewer;
import repository.SessionStorage;
import repository.SyncState;

import services.RateAppService;
import services.RealEstateService;
import services.RequestsService;
import services.SettingsService;
import services.VideoCameraService;
import services.VisitorService;
import services.VoteService;
import services.DocsService;
import services.FileService;
import services.ConfigPresenter;
import services.ServicesSelector;
import services.SettingsPresenter;
import services.NewsReadPresenter;
import services.NotificationsPresenter;
import services.ProfilePresenter;
import services.OrganizationPresenter;
import services.TypedRequestPresenter;
import services.WalletPresenter;

import app.prefs.SharedPreferencesManager;

/**
 * Both providers and the variant are final and set once, so an instance always builds the same
 * kind of object. Several variants read the same pair of types; for example, 0 and 4 both take a
 * SessionRenewer and a PersonalAccountSelector.
 */
public final class RepositoryFactory implements Factory, DependencyProvider {
    /**
     * First input: a SessionRenewer for variants 0 to 20, an ApiService for 21 to 27, and the
     * event database for the default branch.
     */
    public final Provider provider;
    /**
     * Second input: the repository, Gson or preference store that each named variant pairs with
     * the first input.
     */
    public final Provider otherProvider;
    public final int variant;

    /**
     * The variant is not range-checked; any value outside 0 to 27, negatives included, takes the
     * default branch in get().
     */
    public RepositoryFactory(Object module, Provider prov1, Provider prov2, int variant) {
        this.variant = variant;
        this.provider = prov1;
        this.otherProvider = prov2;
    }

    /**
     * Fixes variant 28, which has no case of its own, so get() takes the default branch and builds
     * the event store.
     */
    public RepositoryFactory(Provider prov1, Provider prov2) {
        variant = 28;
        this.provider = prov1;
        this.otherProvider = prov2;
    }

    @Override
    public final Object get() {
        // Example: with variant 13, get() reads a SessionRenewer and then a RateAppRepository,
        // checks both and returns a new RateAppService built from them in that order. If the
        // providers are swapped, the first cast fails with ClassCastException.
        return switch (variant) {
            case 0 -> {
                SessionRenewer authorizationRepository = (SessionRenewer) this.provider.get();
                PersonalAccountSelector userRepository = (PersonalAccountSelector) this.otherProvider.get();
                // Both casts run before either null check, so a provider of the wrong type is
                // reported before a null from the other provider.
                Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
                Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                yield new services.AccountsUseCase(authorizationRepository, userRepository);
            }
            // Reads the AppealFormParser type that variant 21 builds from an ApiService and a
            // Gson.
            case 1 -> {
                SessionRenewer authorizationRepository = (SessionRenewer) this.provider.get();
                repository.AppealFormParser appealsRepository = (repository.AppealFormParser) this.otherProvider.get();
                Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
                Intrinsics.checkNotNullParameter(appealsRepository, "appealsRepository");
                yield new services.AppealStore(authorizationRepository, appealsRepository);
            }
            // DocsService takes the ApiWrapper type that ApiFactory builds for its variant 3.
            case 2 -> {
                SessionRenewer authorizationRepository = (SessionRenewer) this.provider.get();
                ApiWrapper docsRepository = (ApiWrapper) this.otherProvider.get();
                Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
                Intrinsics.checkNotNullParameter(docsRepository, "docsRepository");
                yield new DocsService(authorizationRepository, docsRepository);
            }
            // Reads the AccountIdentifiers type that variant 24 builds from an ApiService and a
            // SharedPreferencesManager.
            case 3 -> {
                SessionRenewer authorizationRepository = (SessionRenewer) this.provider.get();
                AccountIdentifiers fileRepository = (AccountIdentifiers) this.otherProvider.get();
                Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
                Intrinsics.checkNotNullParameter(fileRepository, "fileRepository");
                yield new FileService(authorizationRepository, fileRepository);
            }
            // Reads the same two input types as variant 0; only the class it builds differs.
            case 4 -> {
                SessionRenewer authorizationRepository = (SessionRenewer) this.provider.get();
                PersonalAccountSelector userRepository = (PersonalAccountSelector) this.otherProvider.get();
                Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
                Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                yield new ConfigPresenter(authorizationRepository, userRepository);
            }
            // Reads the MarketplaceStore type that variant 25 builds with a FavoritesStorage.
            case 5 -> {
                SessionRenewer authorizationRepository = (SessionRenewer) this.provider.get();
                MarketplaceStore marketplaceRepository = (MarketplaceStore) this.otherProvider.get();
                Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
                Intrinsics.checkNotNullParameter(marketplaceRepository, "marketplaceRepository");
                yield new ServicesSelector(authorizationRepository, marketplaceRepository);
            }
            // Reads the CounterMapper type that ApiFactory builds for its variant 4.
            case 6 -> {
                SessionRenewer authorizationRepository = (SessionRenewer) this.provider.get();
                CounterMapper metersRepository = (CounterMapper) this.otherProvider.get();
                Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
                Intrinsics.checkNotNullParameter(metersRepository, "metersRepository");
                yield new SettingsPresenter(authorizationRepository, metersRepository);
            }
            // Reads the PollingState type that ApiFactory builds for its variant 5.
            case 7 -> {
                SessionRenewer authorizationRepository = (SessionRenewer) this.provider.get();
                PollingState newsRepository = (PollingState) this.otherProvider.get();
                Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
                Intrinsics.checkNotNullParameter(newsRepository, "newsRepository");
                yield new NewsReadPresenter(authorizationRepository, newsRepository);
            }
            // Reads the NotificationsRepository type that ApiFactory builds for its variant 6.
            case 8 -> {
                SessionRenewer authorizationRepository = (SessionRenewer) this.provider.get();
                NotificationsRepository notificationsRepository = (NotificationsRepository) this.otherProvider.get();
                Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
                Intrinsics.checkNotNullParameter(notificationsRepository, "notificationsRepository");
                yield new NotificationsPresenter(authorizationRepository, notificationsRepository);
            }
            // Reads the SyncState type that ApiFactory builds for its variant 7.
            case 9 -> {
                SessionRenewer authorizationRepository = (SessionRenewer) this.provider.get();
                SyncState paidReceiptsRepository = (SyncState) this.otherProvider.get();
                Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
                Intrinsics.checkNotNullParameter(paidReceiptsRepository, "paidReceiptsRepository");
                yield new ProfilePresenter(authorizationRepository, paidReceiptsRepository);
            }
            // Reads the PassRepository type that ApiFactory builds for its variant 8.
            case 10 -> {
                SessionRenewer authorizationRepository = (SessionRenewer) this.provider.get();
                PassRepository passRepository = (PassRepository) this.otherProvider.get();
                Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
                Intrinsics.checkNotNullParameter(passRepository, "passRepository");
                yield new OrganizationPresenter(authorizationRepository, passRepository);
            }
            // Reads the PaymentHistoryRepository type that ApiFactory builds for its variant 9.
            case 11 -> {
                SessionRenewer authorizationRepository = (SessionRenewer) this.provider.get();
                PaymentHistoryRepository paymentHistoryRepository = (PaymentHistoryRepository) this.otherProvider.get();
                Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
                Intrinsics.checkNotNullParameter(paymentHistoryRepository, "paymentHistoryRepository");
                yield new TypedRequestPresenter(authorizationRepository, paymentHistoryRepository);
            }
            // Reads the GsonRepository type that variant 26 builds from an ApiService and a
            // SessionStorage.
            case 12 -> {
                SessionRenewer authorizationRepository = (SessionRenewer) this.provider.get();
                GsonRepository paymentsRepository = (GsonRepository) this.otherProvider.get();
                Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
                Intrinsics.checkNotNullParameter(paymentsRepository, "paymentsRepository");
                yield new WalletPresenter(authorizationRepository, paymentsRepository);
            }
            // Reads the RateAppRepository type that ApiFactory builds for its variant 11.
            case 13 -> {
                SessionRenewer authorizationRepository = (SessionRenewer) this.provider.get();
                RateAppRepository rateAppRepository = (RateAppRepository) this.otherProvider.get();
                Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
                Intrinsics.checkNotNullParameter(rateAppRepository, "rateAppRepository");
                yield new RateAppService(authorizationRepository, rateAppRepository);
            }
            // Reads the RealEstateRepository type that ApiFactory builds for its variant 12.
            case 14 -> {
                SessionRenewer authorizationRepository = (SessionRenewer) this.provider.get();
                RealEstateRepository realEstateRepository = (RealEstateRepository) this.otherProvider.get();
                Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
                Intrinsics.checkNotNullParameter(realEstateRepository, "realEstateRepository");
                yield new RealEstateService(authorizationRepository, realEstateRepository);
            }
            // Reads the ReceiptsRepository type that ApiFactory builds for its variant 13.
            case 15 -> {
                SessionRenewer authorizationRepository = (SessionRenewer) this.provider.get();
                ReceiptsRepository receiptsRepository = (ReceiptsRepository) this.otherProvider.get();
                Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
                Intrinsics.checkNotNullParameter(receiptsRepository, "receiptsRepository");
                yield new services.ReceiptsService(authorizationRepository, receiptsRepository);
            }
            // Reads the RequestFormParser type that variant 27 builds from an ApiService and a
            // Gson.
            case 16 -> {
                SessionRenewer authorizationRepository = (SessionRenewer) this.provider.get();
                RequestFormParser requestsRepository = (RequestFormParser) this.otherProvider.get();
                Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
                Intrinsics.checkNotNullParameter(requestsRepository, "requestsRepository");
                yield new RequestsService(authorizationRepository, requestsRepository);
            }
            // Reads the PageCacheHolder type that ApiFactory builds for its variant 15.
            case 17 -> {
                SessionRenewer authorizationRepository = (SessionRenewer) this.provider.get();
                PageCacheHolder settingsRepository = (PageCacheHolder) this.otherProvider.get();
                Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
                Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
                yield new SettingsService(authorizationRepository, settingsRepository);
            }
            // Reads the VideoCameraRepository type that ApiFactory builds for its variant 16.
            case 18 -> {
                SessionRenewer authorizationRepository = (SessionRenewer) this.provider.get();
                VideoCameraRepository videoCameraRepository = (VideoCameraRepository) this.otherProvider.get();
                Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
                Intrinsics.checkNotNullParameter(videoCameraRepository, "videoCameraRepository");
                yield new VideoCameraService(authorizationRepository, videoCameraRepository);
            }
            // Reads the RemoteSource type that ApiFactory builds for its variant 17, where it is
            // named in full.
            case 19 -> {
                SessionRenewer authorizationRepository = (SessionRenewer) this.provider.get();
                RemoteSource visitorRepository = (RemoteSource) this.otherProvider.get();
                Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
                Intrinsics.checkNotNullParameter(visitorRepository, "visitorRepository");
                yield new VisitorService(authorizationRepository, visitorRepository);
            }
            // Reads the RequestTimestamps type that ApiFactory builds for its variant 18.
            case 20 -> {
                SessionRenewer authorizationRepository = (SessionRenewer) this.provider.get();
                RequestTimestamps voteRepository = (RequestTimestamps) this.otherProvider.get();
                Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
                Intrinsics.checkNotNullParameter(voteRepository, "voteRepository");
                yield new VoteService(authorizationRepository, voteRepository);
            }
            // From here to variant 27 the first provider must yield an ApiService, not a
            // SessionRenewer. The second yields whatever the repository needs besides the API.
            case 21 -> {
                ApiService api = (ApiService) this.provider.get();
                Gson gson = (Gson) this.otherProvider.get();
                Intrinsics.checkNotNullParameter(api, "backendApi");
                Intrinsics.checkNotNullParameter(gson, "gson");
                yield new repository.AppealFormParser(api, gson);
            }
            // Builds the SessionStore type that ServiceProviderFactory's variant 0 reads as its
            // second input.
            case 22 -> {
                ApiService api = (ApiService) this.provider.get();
                PreferencesHolder updatingSharedPreferences = (PreferencesHolder) this.otherProvider.get();
                Intrinsics.checkNotNullParameter(api, "backendApi");
                Intrinsics.checkNotNullParameter(updatingSharedPreferences, "updatingSharedPreferences");
                yield new repository.SessionStore(api, updatingSharedPreferences);
            }
            // Builds SessionRenewer itself, from an ApiService and a SessionStorage. Variants 0 to
            // 20 here, variants 0 and 1 of ApiFactory and both branches of ServiceProviderFactory
            // all read this type as their first input.
            case 23 -> {
                ApiService api = (ApiService) this.provider.get();
                SessionStorage sessionRepository = (SessionStorage) this.otherProvider.get();
                Intrinsics.checkNotNullParameter(api, "backendApi");
                Intrinsics.checkNotNullParameter(sessionRepository, "sessionRepository");
                yield new SessionRenewer(api, sessionRepository);
            }
            // Builds the AccountIdentifiers type that variant 3 reads.
            case 24 -> {
                ApiService api = (ApiService) this.provider.get();
                SharedPreferencesManager sharedPreferences = (SharedPreferencesManager) this.otherProvider.get();
                Intrinsics.checkNotNullParameter(api, "backendApi");
                Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
                yield new AccountIdentifiers(api, sharedPreferences);
            }
            // The FavoritesStorage read here is the type that PreferencesFactory's variant 0
            // builds from a Context.
            case 25 -> {
                ApiService api = (ApiService) this.provider.get();
                FavoritesStorage sharedPreferences = (FavoritesStorage) this.otherProvider.get();
                Intrinsics.checkNotNullParameter(api, "backendApi");
                Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
                yield new MarketplaceStore(api, sharedPreferences);
            }
            // Takes the same two input types as variant 23; only the built class differs, and its
            // result is what variant 12 reads.
            case 26 -> {
                ApiService api = (ApiService) this.provider.get();
                SessionStorage sessionRepository = (SessionStorage) this.otherProvider.get();
                Intrinsics.checkNotNullParameter(api, "backendApi");
                Intrinsics.checkNotNullParameter(sessionRepository, "sessionRepository");
                yield new GsonRepository(api, sessionRepository);
            }
            // Takes the same inputs as variant 21, an ApiService and a Gson, and builds the
            // RequestFormParser that variant 16 reads.
            case 27 -> {
                ApiService api = (ApiService) this.provider.get();
                Gson gson = (Gson) this.otherProvider.get();
                Intrinsics.checkNotNullParameter(api, "backendApi");
                Intrinsics.checkNotNullParameter(gson, "gson");
                yield new RequestFormParser(api, gson);
            }
            // Only provider is read, as the event database; the event store of the transport
            // library on the class path takes no package-name provider, so otherProvider is unused.
            default -> {
                // Fresh clocks are made on every call, so separate event stores never share them.
                WallTimeClock clickFactory = new WallTimeClock();
                UptimeClock timeSource = new UptimeClock();
                // The database is taken as a plain Object, with no cast or null check here, and
                // handed to the store factory after the two clocks and the configuration.
                Object database = this.provider.get();
                // The store configuration comes from the transport library's module, not from
                // either provider.
                Object config = EventStoreModule_StoreConfigFactory.storeConfig();
                yield SQLiteEventStore_Factory.newInstance(clickFactory, timeSource, config, database);
            }
        };
    }
}
