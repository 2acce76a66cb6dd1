/*
 * Builds the app's dependency graph: the constructor makes each provider once and wraps it in
 * Dagger's DoubleCheck, so its object is created on the first get() and reused after that. Screens
 * reach the objects through public fields or through the create methods. Many feature objects come
 * from two layers: a factory given gatewayProvider and repositoryProvider builds a per-feature
 * part, then a factory given retrofitProvider, requestInteractorProvider and that part builds what
 * the screens use. The constructor's second half only copies providers into alias fields, so an
 * alias shares its source's instance. Create methods make a new presenter on every call from those
 * shared instances.
 */
package di;

import accounts.AccountsPresenter;
import accounts.SessionAccountsPresenter;

import android.content.Context;

import app.selratra.ru.selratra.fcm.PushPresenter;

import clock.ClockProvider;

import payments.ConfigSource;
import configs.LocaleProvider;

import factory.ApiFactory;
import factory.PreferencesFactory;
import factory.RepositoryFactory;
import factory.ServiceProviderFactory;

import flavor.FlavorProvider;

import dagger.internal.DoubleCheck;
import api.MetersApi;

import payment.cells.PaymentCellMapper;

import app.prefs.SharedPreferencesManager;

import presenters.MainPresenter;
import presenters.RateAppPresenter;

import javax.inject.Provider;

import receipts2.ReceiptsPresenter;

import schedulers.SchedulerProvider;

import repository.PersonalAccountSelector;
import repository.SessionStorage;

import settings.SettingsProvider;

import services.AccountsUseCase;
import services.NewsReadPresenter;
import services.NotificationsPresenter;
import services.AppealStore;
import services.RateAppService;
import services.ReceiptsService;
import services.SessionPresenter;
import services.WalletPresenter;
import services.AppVersionPresenter;
import services.AuthorizationUseCase;
import services.ConfigPresenter;
import services.DocsService;
import services.FileService;
import services.OrganizationPresenter;
import services.RealEstateService;
import services.RequestsService;
import services.ServicesSelector;
import services.SettingsPresenter;
import services.SettingsService;
import services.TypedRequestPresenter;
import services.VideoCameraService;
import services.VoteService;

import app.prefs.FavoritesStorage;
import app.selratra.menu.MenuStorage;
import payment.history.UserMapperViewModel;

public final class AppComponent {
    /**
     * Holds the same Context as appModule; both keep the constructor's argument.
     */
    public final Context context;
    /**
     * Built directly rather than behind a provider, so it exists as soon as the component does;
     * three PreferencesFactory instances in the constructor read from it.
     */
    public final MetersApi appPreferencesProvider;
    /**
     * Root of the preference chain: createAuthApiProvider and the local preferencesApiProvider are
     * built on it. Six typed alias fields, plus tokenStore() and sharedPreferencesManager(), hand
     * out its single cached manager.
     */
    public final Provider<SharedPreferencesManager> preferencesManagerProvider;
    /**
     * createAuthApiProvider is built on the preferences manager, and repositoryProvider,
     * requestInteractorProvider, authManagerProvider, pushRepositoryProvider,
     * saleInitPresenterProvider and personalAccountManagerProvider are built on it in turn; its
     * product is read as SessionStorage by createSessionUseCaseProvider and exposed as sessionApi.
     */
    public final Provider createAuthApiProvider;
    /**
     * Middle layer: every factory that takes gatewayProvider also takes this provider, except the
     * one building createAuthApiProvider. requestInteractorProvider is built on it too.
     */
    public final Provider repositoryProvider;
    /**
     * Every factory that takes retrofitProvider is given this provider as its next argument, which
     * puts it at the root of the second layer.
     */
    public final Provider requestInteractorProvider;
    public final Provider provideProductInfoInteractorProvider;
    public final Provider authApiProvider;
    public final Provider authManagerProvider;
    public final Provider pushRepositoryProvider;
    public final Provider accountManagerProvider;
    public final Provider accountUseCaseProvider;
    public final Provider saleInitPresenterProvider;
    public final Provider paymentGatewayProvider;
    public final Provider addressStoreProvider;
    public final Provider profileStoreProvider;
    public final Provider flavorProvider;
    public final Provider orderRepositoryProvider;
    public final Provider loginAppRepositoryProvider;
    public final Provider accountUseCaseProvider2;
    public final Provider personalAccountInteractorProvider;
    public final Provider localeMapperProvider;
    public final Provider personalAccountStoreProvider;
    public final Provider personalAccountMapperProvider;
    public final Provider supportStoreProvider;
    public final Provider noteModeProvider;
    public final Provider cartStoreProvider;
    /**
     * Wraps SchedulerProvider.INSTANCE under the UserMapperViewModel type; the scheduler field is
     * the same provider.
     */
    public final Provider<UserMapperViewModel> schedulersProvider;
    public final Provider notificationUseCaseProvider;
    public final Provider paymentStoreProvider;
    public final Provider messageStoreProvider;
    public final Provider cardStoreProvider2;
    public final Provider faqStoreProvider;
    public final Provider accountUseCaseProvider3;
    public final Provider preferencesStoreProvider;
    public final Provider verificationSessionStoreProvider;
    public final Provider feedbackStoreProvider;
    public final Provider sessionUseCaseProvider;
    public final Provider documentStoreProvider;

    /*
     * The same providers under the names the screens ask for (jobs.md 1.3), typed so that the
     * screens get their product without a cast.
     */
    public final Context appModule;
    /**
     * Each alias holds the provider object built in the constructor, not a new one, so get()
     * through any alias returns its source's cached instance; tokenStore.get() and
     * preferences.get(), for example, return one manager.
     */
    public final Provider<SharedPreferencesManager> tokenStore;
    public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    public final Provider<SharedPreferencesManager> sharedPreferencesManager;
    public final Provider<SharedPreferencesManager> preferencesProvider;
    public final Provider<SharedPreferencesManager> storageProvider;
    public final Provider<SharedPreferencesManager> preferences;
    /**
     * The five MenuStorage aliases from clock to cache all hold authApiProvider, which wraps
     * ClockProvider.INSTANCE.
     */
    public final Provider<MenuStorage> clock;
    public final Provider<MenuStorage> menuStorageProvider;
    public final Provider<MenuStorage> menuStore;
    public final Provider<MenuStorage> menuStorage;
    public final Provider<MenuStorage> cache;
    public final Provider<AppVersionPresenter> orderRepository;
    public final Provider<AuthorizationUseCase> profileRepositoryProvider;
    public final Provider<AuthorizationUseCase> authorizationUseCaseProvider;
    public final Provider<AuthorizationUseCase> repository;
    public final Provider<AccountsUseCase> accountsUseCaseProvider;
    public final Provider<ReceiptsService> statsStore;
    public final Provider<WalletPresenter> statsRepository;
    public final Provider<AppealStore> historyStore;
    public final Provider<AppealStore> historyStoreProvider;
    public final Provider<AppealStore> appealStoreProvider;
    public final Provider<RequestsService> requestsService;
    public final Provider<RequestsService> ratingStore;
    public final Provider<SettingsPresenter> notificationStore;
    public final Provider<SettingsPresenter> metersInteractorProvider;
    public final Provider<NewsReadPresenter> stepUseCaseProvider;
    public final Provider<NotificationsPresenter> notificationsRepositoryProvider;
    public final Provider<NotificationsPresenter> stepPolicy;
    public final Provider<OrganizationPresenter> bonusStore;
    public final Provider<VoteService> promoStore;
    public final Provider<VoteService> apiFactoryProvider;
    public final Provider<VideoCameraService> videoCameraService;
    public final Provider<VideoCameraService> cameraService;
    public final Provider<VideoCameraService> bannerStore;
    public final Provider<FileService> fileServiceProvider;
    public final Provider<DocsService> docsUseCaseProvider;
    public final Provider<services.ProfilePresenter> cartStore;
    public final Provider<ServicesSelector> catalogStore;
    public final Provider<ServicesSelector> walletStore;
    public final Provider<RealEstateService> realEstateService;
    public final Provider<RealEstateService> realEstateRepositoryProvider;
    public final Provider<SettingsService> mapStore;
    public final Provider<TypedRequestPresenter> walletStoreProvider;
    public final Provider<ConfigPresenter> balanceStore;
    public final Provider<ConfigPresenter> configPresenterProvider;
    public final Provider<ConfigPresenter> profileUseCaseProvider;
    public final Provider<FavoritesStorage> resourceLocator;
    public final Provider<ConfigSource> localeProvider;
    public final Provider<UserMapperViewModel> scheduler;
    public final Provider<services.FormPresenter> linkBuilder;
    public final Provider<AccountsUseCase> userStore;
    public final Provider<SessionStorage> sessionApi;
    /**
     * supportStore, realEstateService and realEstateRepositoryProvider all share
     * feedbackStoreProvider.
     */
    public final Provider<RealEstateService> supportStore;

    /**
     * BaseApp builds the component from the application alone: every factory drops its module
     * argument, so no module instance is needed.
     */
    public AppComponent(Context appContext) {
        // With this constructor, retrofitFactoryProvider, gatewayProvider, retrofitProvider and
        // mapperProvider are all null, and that null goes into every factory argument that
        // receives one of them.
        this(null, null, null, null, appContext);
    }

    /**
     * The order of the assignments matters: each factory is handed provider references when it is
     * built, so a provider must be assigned before any factory that takes it. The DoubleCheck
     * wrappers keep creation lazy, and no product is made until some get() reaches it.
     */
    public AppComponent(Object retrofitFactoryProvider, Object gatewayProvider, Object retrofitProvider, Object mapperProvider, Context appContext) {
        this.context = appContext;
        this.appPreferencesProvider = new MetersApi(appContext, 0, false);
        // First link of the chain, and it must come before createAuthApiProvider on the next line,
        // which is built on it.
        this.preferencesManagerProvider = DoubleCheck.provider(new PreferencesFactory(this.appPreferencesProvider));
        this.createAuthApiProvider = DoubleCheck.provider(new ApiFactory(gatewayProvider, this.preferencesManagerProvider, 14));
        this.repositoryProvider = DoubleCheck.provider(new ApiFactory(retrofitFactoryProvider, this.createAuthApiProvider, 2));
        // requestInteractorProvider needs both repositoryProvider and createAuthApiProvider, which
        // are the two providers assigned just above it.
        this.requestInteractorProvider = DoubleCheck.provider(new RepositoryFactory(gatewayProvider, this.repositoryProvider, this.createAuthApiProvider, 23));
        this.provideProductInfoInteractorProvider = DoubleCheck.provider(new ApiFactory(gatewayProvider, this.repositoryProvider, 10));
        // The single ClockProvider.INSTANCE is wrapped once here; authManagerProvider and every
        // MenuStorage alias use this same wrapper.
        this.authApiProvider = DoubleCheck.provider(ClockProvider.INSTANCE);
        this.authManagerProvider = DoubleCheck.provider(new SettingsProvider(gatewayProvider, this.repositoryProvider, this.authApiProvider, this.createAuthApiProvider));
        // Built on four earlier providers, so it can only come after authManagerProvider;
        // createPushPresenter casts its product to SessionPresenter.
        this.pushRepositoryProvider = DoubleCheck.provider(new ServiceProviderFactory(retrofitProvider, this.requestInteractorProvider, this.provideProductInfoInteractorProvider, this.authManagerProvider, this.createAuthApiProvider, 1));
        this.accountManagerProvider = DoubleCheck.provider(new ApiFactory(retrofitProvider, this.requestInteractorProvider, 0));
        // Its product is the AccountsUseCase shared by accountsUseCaseProvider, userStore and both
        // the login and session presenters.
        this.accountUseCaseProvider = DoubleCheck.provider(new RepositoryFactory(retrofitProvider, this.requestInteractorProvider, this.authManagerProvider, 0));
        // Locals like this one are kept in no field: they are reachable only through the providers
        // built from them, here cartFactoryProvider and then saleInitPresenterProvider.
        Provider paymentMethodStoreProvider = DoubleCheck.provider(new PreferencesFactory(mapperProvider, this.appPreferencesProvider, 1));
        Provider cartFactoryProvider = DoubleCheck.provider(new RepositoryFactory(gatewayProvider, this.repositoryProvider, paymentMethodStoreProvider, 22));
        this.saleInitPresenterProvider = DoubleCheck.provider(new ServiceProviderFactory(retrofitProvider, this.requestInteractorProvider, cartFactoryProvider, this.createAuthApiProvider, this.authManagerProvider, 0));
        Provider cartServiceProvider = DoubleCheck.provider(new ApiFactory(gatewayProvider, this.repositoryProvider, 11));
        this.paymentGatewayProvider = DoubleCheck.provider(new RepositoryFactory(retrofitProvider, this.requestInteractorProvider, cartServiceProvider, 13));
        Provider cartRepositoryProvider = DoubleCheck.provider(new ApiFactory(gatewayProvider, this.repositoryProvider, 5));
        this.addressStoreProvider = DoubleCheck.provider(new RepositoryFactory(retrofitProvider, this.requestInteractorProvider, cartRepositoryProvider, 7));
        Provider cardStoreProvider = DoubleCheck.provider(new ApiFactory(gatewayProvider, this.repositoryProvider, 6));
        this.profileStoreProvider = DoubleCheck.provider(new RepositoryFactory(retrofitProvider, this.requestInteractorProvider, cardStoreProvider, 8));
        // Takes retrofitFactoryProvider and feeds two gateway-layer locals, paymentSessionProvider
        // and mainApiProvider.
        this.flavorProvider = DoubleCheck.provider(new FlavorProvider(7, retrofitFactoryProvider));
        Provider paymentSessionProvider = DoubleCheck.provider(new RepositoryFactory(gatewayProvider, this.repositoryProvider, this.flavorProvider, 21));
        this.orderRepositoryProvider = DoubleCheck.provider(new RepositoryFactory(retrofitProvider, this.requestInteractorProvider, paymentSessionProvider, 1));
        Provider mainApiProvider = DoubleCheck.provider(new RepositoryFactory(gatewayProvider, this.repositoryProvider, this.flavorProvider, 27));
        this.loginAppRepositoryProvider = DoubleCheck.provider(new RepositoryFactory(retrofitProvider, this.requestInteractorProvider, mainApiProvider, 16));
        Provider analyticsPreferencesProvider = DoubleCheck.provider(new ApiFactory(gatewayProvider, this.repositoryProvider, 13));
        this.accountUseCaseProvider2 = DoubleCheck.provider(new RepositoryFactory(retrofitProvider, this.requestInteractorProvider, analyticsPreferencesProvider, 15));
        Provider personalAccountManagerProvider = DoubleCheck.provider(new RepositoryFactory(gatewayProvider, this.repositoryProvider, this.createAuthApiProvider, 26));
        this.personalAccountInteractorProvider = DoubleCheck.provider(new RepositoryFactory(retrofitProvider, this.requestInteractorProvider, personalAccountManagerProvider, 12));
        // Used three ways: personalAccountStoreProvider is built on it, localeProvider aliases it,
        // and createReceiptInteractorProvider casts its product to ConfigSource.
        this.localeMapperProvider = DoubleCheck.provider(LocaleProvider.INSTANCE);
        this.personalAccountStoreProvider = DoubleCheck.provider(new ApiFactory(this.localeMapperProvider, 19));
        // The same PreferencesFactory with mapperProvider as paymentMethodStoreProvider, but with
        // a different trailing integer; its product feeds the local walletStoreProvider and is
        // exposed as resourceLocator.
        this.personalAccountMapperProvider = DoubleCheck.provider(new PreferencesFactory(mapperProvider, this.appPreferencesProvider, 0));
        this.supportStoreProvider = DoubleCheck.provider(new RepositoryFactory(retrofitProvider, this.requestInteractorProvider, this.authManagerProvider, 4));
        Provider currencyMapperProvider = DoubleCheck.provider(new ApiFactory(gatewayProvider, this.repositoryProvider, 16));
        this.noteModeProvider = DoubleCheck.provider(new RepositoryFactory(retrofitProvider, this.requestInteractorProvider, currencyMapperProvider, 18));
        Provider newsStoreProvider = DoubleCheck.provider(new ApiFactory(gatewayProvider, this.repositoryProvider, 9));
        this.cartStoreProvider = DoubleCheck.provider(new RepositoryFactory(retrofitProvider, this.requestInteractorProvider, newsStoreProvider, 11));
        this.schedulersProvider = DoubleCheck.provider(SchedulerProvider.INSTANCE);
        Provider notificationApiProvider = DoubleCheck.provider(new ApiFactory(gatewayProvider, this.repositoryProvider, 4));
        this.notificationUseCaseProvider = DoubleCheck.provider(new RepositoryFactory(retrofitProvider, this.requestInteractorProvider, notificationApiProvider, 6));
        Provider orderStoreProvider = DoubleCheck.provider(new ApiFactory(gatewayProvider, this.repositoryProvider, 7));
        this.paymentStoreProvider = DoubleCheck.provider(new RepositoryFactory(retrofitProvider, this.requestInteractorProvider, orderStoreProvider, 9));
        // This local shares its name with the field walletStoreProvider but is a different
        // provider: the field is later set to cartStoreProvider, and this local reaches screens
        // only through messageStoreProvider.
        Provider walletStoreProvider = DoubleCheck.provider(new RepositoryFactory(gatewayProvider, this.repositoryProvider, this.personalAccountMapperProvider, 25));
        this.messageStoreProvider = DoubleCheck.provider(new RepositoryFactory(retrofitProvider, this.requestInteractorProvider, walletStoreProvider, 5));
        Provider providePaymentMethodStoreProvider = DoubleCheck.provider(new ApiFactory(gatewayProvider, this.repositoryProvider, 18));
        this.cardStoreProvider2 = DoubleCheck.provider(new RepositoryFactory(retrofitProvider, this.requestInteractorProvider, providePaymentMethodStoreProvider, 20));
        // A second-layer provider with no gateway-layer part, like accountManagerProvider;
        // linkBuilder exposes it as FormPresenter.
        this.faqStoreProvider = DoubleCheck.provider(new ApiFactory(retrofitProvider, this.requestInteractorProvider, 1));
        Provider mapCellMapperProvider = DoubleCheck.provider(new ApiFactory(gatewayProvider, this.repositoryProvider, 15));
        this.accountUseCaseProvider3 = DoubleCheck.provider(new RepositoryFactory(retrofitProvider, this.requestInteractorProvider, mapCellMapperProvider, 17));
        // A gateway-layer local built on the preferences manager instead of an ApiFactory;
        // preferencesStoreProvider on the next line uses it, and fileServiceProvider exposes that
        // as FileService.
        Provider preferencesApiProvider = DoubleCheck.provider(new RepositoryFactory(gatewayProvider, this.repositoryProvider, this.preferencesManagerProvider, 24));
        this.preferencesStoreProvider = DoubleCheck.provider(new RepositoryFactory(retrofitProvider, this.requestInteractorProvider, preferencesApiProvider, 3));
        Provider verificationSessionApiProvider = DoubleCheck.provider(new ApiFactory(gatewayProvider, this.repositoryProvider, 3));
        this.verificationSessionStoreProvider = DoubleCheck.provider(new RepositoryFactory(retrofitProvider, this.requestInteractorProvider, verificationSessionApiProvider, 2));
        Provider feedbackApiProvider = DoubleCheck.provider(new ApiFactory(gatewayProvider, this.repositoryProvider, 12));
        this.feedbackStoreProvider = DoubleCheck.provider(new RepositoryFactory(retrofitProvider, this.requestInteractorProvider, feedbackApiProvider, 14));
        Provider promoInteractorProvider = DoubleCheck.provider(new ApiFactory(gatewayProvider, this.repositoryProvider, 8));
        this.sessionUseCaseProvider = DoubleCheck.provider(new RepositoryFactory(retrofitProvider, this.requestInteractorProvider, promoInteractorProvider, 10));
        Provider documentApiProvider = DoubleCheck.provider(new ApiFactory(gatewayProvider, this.repositoryProvider, 17));
        this.documentStoreProvider = DoubleCheck.provider(new RepositoryFactory(retrofitProvider, this.requestInteractorProvider, documentApiProvider, 19));

        // From here on no new provider is made: each alias takes a reference built above, so these
        // lines stay after the lines that assign their sources.
        this.appModule = appContext;
        this.tokenStore = this.preferencesManagerProvider;
        this.sharedPreferencesManagerProvider = this.preferencesManagerProvider;
        this.sharedPreferencesManager = this.preferencesManagerProvider;
        this.preferencesProvider = this.preferencesManagerProvider;
        this.storageProvider = this.preferencesManagerProvider;
        this.preferences = this.preferencesManagerProvider;
        this.clock = this.authApiProvider;
        this.menuStorageProvider = this.authApiProvider;
        this.menuStore = this.authApiProvider;
        this.menuStorage = this.authApiProvider;
        this.cache = this.authApiProvider;
        // An alias name does not tell its source: orderRepository yields
        // saleInitPresenterProvider's product, not orderRepositoryProvider's, which historyStore
        // and two more AppealStore aliases share.
        this.orderRepository = this.saleInitPresenterProvider;
        this.profileRepositoryProvider = this.accountManagerProvider;
        this.authorizationUseCaseProvider = this.accountManagerProvider;
        this.repository = this.accountManagerProvider;
        this.accountsUseCaseProvider = this.accountUseCaseProvider;
        this.statsStore = this.accountUseCaseProvider2;
        this.statsRepository = this.personalAccountInteractorProvider;
        this.historyStore = this.orderRepositoryProvider;
        this.historyStoreProvider = this.orderRepositoryProvider;
        this.appealStoreProvider = this.orderRepositoryProvider;
        this.requestsService = this.loginAppRepositoryProvider;
        this.ratingStore = this.loginAppRepositoryProvider;
        this.notificationStore = this.notificationUseCaseProvider;
        this.metersInteractorProvider = this.notificationUseCaseProvider;
        this.stepUseCaseProvider = this.addressStoreProvider;
        this.notificationsRepositoryProvider = this.profileStoreProvider;
        this.stepPolicy = this.profileStoreProvider;
        this.bonusStore = this.sessionUseCaseProvider;
        this.promoStore = this.cardStoreProvider2;
        this.apiFactoryProvider = this.cardStoreProvider2;
        this.videoCameraService = this.noteModeProvider;
        this.cameraService = this.noteModeProvider;
        this.bannerStore = this.noteModeProvider;
        this.fileServiceProvider = this.preferencesStoreProvider;
        this.docsUseCaseProvider = this.verificationSessionStoreProvider;
        this.cartStore = this.paymentStoreProvider;
        this.catalogStore = this.messageStoreProvider;
        this.walletStore = this.messageStoreProvider;
        this.realEstateService = this.feedbackStoreProvider;
        this.realEstateRepositoryProvider = this.feedbackStoreProvider;
        this.mapStore = this.accountUseCaseProvider3;
        // The field gets cartStoreProvider here; the constructor local of the same name plays no
        // part.
        this.walletStoreProvider = this.cartStoreProvider;
        this.balanceStore = this.supportStoreProvider;
        this.configPresenterProvider = this.supportStoreProvider;
        this.profileUseCaseProvider = this.supportStoreProvider;
        this.resourceLocator = this.personalAccountMapperProvider;
        this.localeProvider = this.localeMapperProvider;
        this.scheduler = this.schedulersProvider;
        this.linkBuilder = this.faqStoreProvider;
        this.userStore = this.accountUseCaseProvider;
        // Exposes createAuthApiProvider as SessionStorage, the same product that
        // createSessionUseCaseProvider receives.
        this.sessionApi = this.createAuthApiProvider;
        this.supportStore = this.feedbackStoreProvider;
    }

    /**
     * Each call builds a new AccountsPresenter, but its AccountsUseCase and
     * SharedPreferencesManager come from cached providers, so every presenter made here shares
     * them. The casts are where the product types are first checked: a provider yielding another
     * type throws ClassCastException on this line.
     */
    public final AccountsPresenter createLoginInteractorProvider() {
        return new AccountsPresenter((AccountsUseCase) this.accountUseCaseProvider.get(), (SharedPreferencesManager) this.preferencesManagerProvider.get());
    }

    /**
     * The four arguments come from addressStoreProvider, profileStoreProvider,
     * orderRepositoryProvider and authManagerProvider. On the first call, each get() creates its
     * whole chain, including requestInteractorProvider and repositoryProvider; later calls reuse
     * those objects.
     */
    public final MainPresenter createPaymentInteractorProvider() {
        return new MainPresenter((NewsReadPresenter) this.addressStoreProvider.get(), (NotificationsPresenter) this.profileStoreProvider.get(), (AppealStore) this.orderRepositoryProvider.get(), (PersonalAccountSelector) this.authManagerProvider.get());
    }

    /**
     * Mixes two second-layer products with personalAccountStoreProvider's, read as
     * PaymentCellMapper, and localeMapperProvider's, read as ConfigSource.
     */
    public final ReceiptsPresenter createReceiptInteractorProvider() {
        return new ReceiptsPresenter((ReceiptsService) this.accountUseCaseProvider2.get(), (WalletPresenter) this.personalAccountInteractorProvider.get(), (PaymentCellMapper) this.personalAccountStoreProvider.get(), (ConfigSource) this.localeMapperProvider.get());
    }

    /**
     * Shares the AccountsUseCase with createLoginInteractorProvider and userStore, since all of
     * them read accountUseCaseProvider.
     */
    public final SessionAccountsPresenter createSessionUseCaseProvider() {
        return new SessionAccountsPresenter((AccountsUseCase) this.accountUseCaseProvider.get(), (SessionStorage) this.createAuthApiProvider.get());
    }

    /**
     * Only pushRepositoryProvider is read; its SessionPresenter is created on the first call and
     * given to every later PushPresenter.
     */
    public final PushPresenter createPushPresenter() {
        return new PushPresenter((SessionPresenter) this.pushRepositoryProvider.get());
    }

    /**
     * Combines the cached preferences manager with paymentGatewayProvider's product, read as
     * RateAppService.
     */
    public final RateAppPresenter createCatalogInteractor() {
        return new RateAppPresenter((SharedPreferencesManager) this.preferencesManagerProvider.get(), (RateAppService) this.paymentGatewayProvider.get());
    }

    /*
     * The products and create methods under the names the screens call.
     */
    public final SharedPreferencesManager tokenStore() {
        // Returns the cached manager itself, not a provider: the same object as
        // sharedPreferencesManager() and every preferences alias return.
        return (SharedPreferencesManager) this.preferencesManagerProvider.get();
    }

    public final SharedPreferencesManager sharedPreferencesManager() {
        return (SharedPreferencesManager) this.preferencesManagerProvider.get();
    }

    public final MenuStorage menuStorage() {
        // Reads authApiProvider, so the MenuStorage returned is the same object that
        // authManagerProvider was built on.
        return (MenuStorage) this.authApiProvider.get();
    }

    public final RequestsService ratingsSessionWrapper() {
        // The same product as the requestsService and ratingStore fields.
        return (RequestsService) this.loginAppRepositoryProvider.get();
    }

    public final OrganizationPresenter rateOrganizationPresenter() {
        // The same product as bonusStore; sessionUseCaseProvider sits on the
        // promoInteractorProvider chain.
        return (OrganizationPresenter) this.sessionUseCaseProvider.get();
    }

    public final AccountsPresenter createLoginInteractor() {
        // Plain delegation: every call still builds a new presenter, so a screen that calls both
        // names gets two distinct presenters.
        return createLoginInteractorProvider();
    }

    public final MainPresenter createPaymentInteractor() {
        return createPaymentInteractorProvider();
    }

    /**
     * badgePresenter and createPaymentInteractor each build their own MainPresenter, and the two
     * share only the cached dependencies.
     */
    public final MainPresenter badgePresenter() {
        return createPaymentInteractorProvider();
    }

    public final ReceiptsPresenter createCheckoutInteractor() {
        return createReceiptInteractorProvider();
    }

    public final SessionAccountsPresenter createSessionUseCase() {
        return createSessionUseCaseProvider();
    }

    /**
     * organizationPresenter, provideOrganizationPresenter and createOrganizationPresenter all
     * return a SessionAccountsPresenter; the OrganizationPresenter product comes from
     * rateOrganizationPresenter or bonusStore.
     */
    public final SessionAccountsPresenter organizationPresenter() {
        return createSessionUseCaseProvider();
    }

    public final SessionAccountsPresenter provideOrganizationPresenter() {
        return createSessionUseCaseProvider();
    }

    public final SessionAccountsPresenter createOrganizationPresenter() {
        return createSessionUseCaseProvider();
    }

    public final PushPresenter pushPresenter() {
        return createPushPresenter();
    }

    public final PushPresenter providePushPresenter() {
        return createPushPresenter();
    }

    /**
     * Delegates to createCatalogInteractor, so each call makes a new RateAppPresenter.
     */
    public final RateAppPresenter rateAppPresenter() {
        return createCatalogInteractor();
    }
}
