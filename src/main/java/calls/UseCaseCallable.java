/*
 * Stores the current wall-clock time when the user skips an update, under a preference key that
 * the version check reads back. It returns Unit so the step fits a Callable<Unit> chain.
 */
package calls;

import java.util.concurrent.Callable;

import kotlin.Unit;

import services.AppVersionPresenter;

/**
 * The start of the splash chain when the user goes on without updating: the time of that choice is
 * kept (the version check offers the update again seven days later), then the chain continues with
 * the session check (ResultMapper 0).
 */
public final class UseCaseCallable implements Callable<Unit> {
    public final int kind;
    public final AppVersionPresenter presenter;

    public UseCaseCallable(int kind, AppVersionPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Unit call() {
        // apply() writes the preference in the background and returns at once, so call() does not
        // wait on disk; the value is in milliseconds since the epoch.
        presenter.holder.manager.preferences.edit().putLong("LAST_DATE_UPDATE_WAS_CANCELED", System.currentTimeMillis()).apply();
        return Unit.INSTANCE;
    }
}
