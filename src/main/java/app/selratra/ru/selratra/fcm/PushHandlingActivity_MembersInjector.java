/*
 * Dagger members injector for PushHandlingActivity that holds nine providers; injectMembers pulls
 * one value from each and writes it into the matching activity field. Two fields,
 * sharedPreferencesManager and pushPresenter, are assigned inline, while the other seven go
 * through public static inject helpers that can set a single field on its own. Two separate
 * providers both supply a SharedPreferencesManager, one for sharedPreferencesManager and one for
 * prefs, so the activity gets two distinct objects or the same one depending on how each provider
 * is bound.
 */
package app.selratra.ru.selratra.fcm;

import javax.inject.Provider;

import accounts.AccountsPresenter;

import app.requests.details.RequestRatingPresenter;

import app.selratra.menu.MenuStorage;

import n2.NewsDetailsPresenter;

import notifications.details.NotificationDetailsPresenter;

import app.prefs.SharedPreferencesManager;

import receipts2.ReceiptsPresenter;

import dagger.MembersInjector;

public final class PushHandlingActivity_MembersInjector implements MembersInjector<PushHandlingActivity> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<PushPresenter> pushPresenterProvider;

  private final Provider<AccountsPresenter> accountsPresenterProvider;

  private final Provider<RequestRatingPresenter> requestsPresenterProvider;

  private final Provider<ReceiptsPresenter> receiptsPresenterProvider;

  private final Provider<NotificationDetailsPresenter> notificationsDetailsPresenterProvider;

  private final Provider<NewsDetailsPresenter> newsDetailsPresenterProvider;

  private final Provider<SharedPreferencesManager> prefsProvider;

  private final Provider<MenuStorage> menuStorageProvider;

  /**
   * Stores the providers without calling them; no value is fetched until injectMembers runs.
   */
  public PushHandlingActivity_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<PushPresenter> pushPresenterProvider,
      Provider<AccountsPresenter> accountsPresenterProvider,
      Provider<RequestRatingPresenter> requestsPresenterProvider,
      Provider<ReceiptsPresenter> receiptsPresenterProvider,
      Provider<NotificationDetailsPresenter> notificationsDetailsPresenterProvider,
      Provider<NewsDetailsPresenter> newsDetailsPresenterProvider,
      Provider<SharedPreferencesManager> prefsProvider,
      Provider<MenuStorage> menuStorageProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.pushPresenterProvider = pushPresenterProvider;
    this.accountsPresenterProvider = accountsPresenterProvider;
    this.requestsPresenterProvider = requestsPresenterProvider;
    this.receiptsPresenterProvider = receiptsPresenterProvider;
    this.notificationsDetailsPresenterProvider = notificationsDetailsPresenterProvider;
    this.newsDetailsPresenterProvider = newsDetailsPresenterProvider;
    this.prefsProvider = prefsProvider;
    this.menuStorageProvider = menuStorageProvider;
  }

  /**
   * Takes the providers in the same order as the constructor, and that order must be kept: several
   * share a type, such as the two SharedPreferencesManager providers, so a swap compiles but fills
   * the wrong field.
   */
  public static MembersInjector<PushHandlingActivity> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<PushPresenter> pushPresenterProvider,
      Provider<AccountsPresenter> accountsPresenterProvider,
      Provider<RequestRatingPresenter> requestsPresenterProvider,
      Provider<ReceiptsPresenter> receiptsPresenterProvider,
      Provider<NotificationDetailsPresenter> notificationsDetailsPresenterProvider,
      Provider<NewsDetailsPresenter> newsDetailsPresenterProvider,
      Provider<SharedPreferencesManager> prefsProvider, Provider<MenuStorage> menuStorageProvider) {
    return new PushHandlingActivity_MembersInjector(sharedPreferencesManagerProvider, pushPresenterProvider, accountsPresenterProvider, requestsPresenterProvider, receiptsPresenterProvider, notificationsDetailsPresenterProvider, newsDetailsPresenterProvider, prefsProvider, menuStorageProvider);
  }

  /**
   * Each inject helper only assigns one field with no null check, so a null passed here is stored
   * as is.
   */
  public static void injectAccountsPresenter(PushHandlingActivity instance,
      AccountsPresenter accountsPresenter) {
    instance.accountsPresenter = accountsPresenter;
  }

  public static void injectMenuStorage(PushHandlingActivity instance, MenuStorage menuStorage) {
    instance.menuStorage = menuStorage;
  }

  public static void injectNewsDetailsPresenter(PushHandlingActivity instance,
      NewsDetailsPresenter newsDetailsPresenter) {
    instance.newsDetailsPresenter = newsDetailsPresenter;
  }

  public static void injectNotificationsDetailsPresenter(PushHandlingActivity instance,
      NotificationDetailsPresenter notificationsDetailsPresenter) {
    instance.notificationsDetailsPresenter = notificationsDetailsPresenter;
  }

  public static void injectPrefs(PushHandlingActivity instance,
      SharedPreferencesManager prefs) {
    instance.prefs = prefs;
  }

  public static void injectReceiptsPresenter(PushHandlingActivity instance,
      ReceiptsPresenter receiptsPresenter) {
    instance.receiptsPresenter = receiptsPresenter;
  }

  public static void injectRequestsPresenter(PushHandlingActivity instance,
      RequestRatingPresenter requestsPresenter) {
    instance.requestsPresenter = requestsPresenter;
  }

  /**
   * Calls get on every provider once per injection in the order listed, so a provider that builds
   * new objects gives this activity its own instance; a provider that throws stops injection and
   * leaves the later fields unset.
   */
  @Override
  public void injectMembers(PushHandlingActivity instance) {
    // These two fields are assigned directly because this injector has no static helper for them.
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.pushPresenter = pushPresenterProvider.get();
    injectAccountsPresenter(instance, accountsPresenterProvider.get());
    injectRequestsPresenter(instance, requestsPresenterProvider.get());
    injectReceiptsPresenter(instance, receiptsPresenterProvider.get());
    injectNotificationsDetailsPresenter(instance, notificationsDetailsPresenterProvider.get());
    injectNewsDetailsPresenter(instance, newsDetailsPresenterProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectMenuStorage(instance, menuStorageProvider.get());
  }
}
