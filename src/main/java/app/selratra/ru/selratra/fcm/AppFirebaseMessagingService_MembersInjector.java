/*
 * Dagger members injector that fills the pushPresenter field of an AppFirebaseMessagingService
 * from the held provider. injectMembers asks the provider for a value on every call, so the
 * provider's binding decides whether services share one PushPresenter.
 */
package app.selratra.ru.selratra.fcm;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AppFirebaseMessagingService_MembersInjector implements MembersInjector<AppFirebaseMessagingService> {
  private final Provider<PushPresenter> pushPresenterProvider;

  public AppFirebaseMessagingService_MembersInjector(Provider<PushPresenter> pushPresenterProvider) {
    this.pushPresenterProvider = pushPresenterProvider;
  }

  public static MembersInjector<AppFirebaseMessagingService> create(
      Provider<PushPresenter> pushPresenterProvider) {
    return new AppFirebaseMessagingService_MembersInjector(pushPresenterProvider);
  }

  public static void injectPushPresenter(AppFirebaseMessagingService instance,
      PushPresenter pushPresenter) {
    // Writes the field directly, so the field must be visible to this package.
    instance.pushPresenter = pushPresenter;
  }

  @Override
  public void injectMembers(AppFirebaseMessagingService instance) {
    injectPushPresenter(instance, pushPresenterProvider.get());
  }
}
