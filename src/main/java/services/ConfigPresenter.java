package services;

import app.base.BaseWrapper;

import io.reactivex.Single;

import repository.PersonalAccountSelector;
import repository.SessionRenewer;

/**
 * Only passes the session renewer on and holds the account selector.
 */
public final class ConfigPresenter extends BaseWrapper {
    public final PersonalAccountSelector personalAccountSelector;
    // The same selector under the names the tech-support and profile-retry callers use.
    public final PersonalAccountSelector selector;
    public final PersonalAccountSelector dependencies;

    public ConfigPresenter(SessionRenewer sessionRenewer, PersonalAccountSelector personalAccountSelector) {
        super(sessionRenewer);
        this.personalAccountSelector = personalAccountSelector;
        this.selector = personalAccountSelector;
        this.dependencies = personalAccountSelector;
    }

    /**
     * createCachedStream and wrapStream under the names UiBindingLambda 27 calls them by.
     */
    public final Single withProgress(Single request) {
        return createCachedStream(request);
    }

    public final Single applySchedulers(Single request) {
        return wrapStream(request);
    }

    /** createCachedStream under the name the payment screen's e-mail click calls it by. */
    public final Single createStream(Single request) {
        return createCachedStream(request);
    }
}
