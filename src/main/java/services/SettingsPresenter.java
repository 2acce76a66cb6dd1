package services;

import app.base.BaseWrapper;

import io.reactivex.Single;

import repository.CounterMapper;
import repository.SessionRenewer;

/**
 * shouldReload (meters history) and pendingRefresh (consumption) start false; a saved reading sets
 * both, and the screens clear them when they reload.
 */
public final class SettingsPresenter extends BaseWrapper {
    public final CounterMapper counterMapper;
    public boolean shouldReload;
    public boolean pendingRefresh;

    public SettingsPresenter(SessionRenewer sessionRenewer, CounterMapper counterMapper) {
        super(sessionRenewer);
        this.counterMapper = counterMapper;
    }

    /**
     * createCachedStream and wrapStream under the names MetersPresenter calls them by.
     */
    public final Single applyErrorHandling(Single request) {
        return createCachedStream(request);
    }

    public final Single applySchedulers(Single request) {
        return wrapStream(request);
    }

    /** createCachedStream and wrapStream under the names ConsumptionPresenter calls them by. */
    public final Single subscribeOnIo(Single request) {
        return createCachedStream(request);
    }

    public final Single observeOnMain(Single request) {
        return wrapStream(request);
    }
}
