/*
 * Dagger factory that builds a new PushPresenter on every get call, passing it a SessionPresenter
 * from the held provider; newInstance builds one from a SessionPresenter that has already been
 * resolved.
 */
package app.selratra.ru.selratra.fcm;

import dagger.internal.Factory;

import javax.inject.Provider;

import services.SessionPresenter;

public final class PushPresenter_Factory implements Factory<PushPresenter> {
  private final Provider<SessionPresenter> pushUseCaseProvider;

  public PushPresenter_Factory(Provider<SessionPresenter> pushUseCaseProvider) {
    this.pushUseCaseProvider = pushUseCaseProvider;
  }

  public static PushPresenter_Factory create(
      Provider<SessionPresenter> pushUseCaseProvider) {
    return new PushPresenter_Factory(pushUseCaseProvider);
  }

  public static PushPresenter newInstance(SessionPresenter pushUseCase) {
    return new PushPresenter(pushUseCase);
  }

  @Override
  public PushPresenter get() {
    return newInstance(pushUseCaseProvider.get());
  }
}
