/*
 * A single enum constant serves as a stateless provider, and each get() call returns a fresh
 * UserMapperViewModel, never a shared one.
 */
package schedulers;

import dagger.internal.Factory;

import payment.history.UserMapperViewModel;

/**
 * Builds the payment history mapper of the component (AppComponent.schedulersProvider).
 */
public enum SchedulerProvider implements Factory<UserMapperViewModel> {
    INSTANCE;

    @Override
    public UserMapperViewModel get() {
        return new UserMapperViewModel();
    }
}
