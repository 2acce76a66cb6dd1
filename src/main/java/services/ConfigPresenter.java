package services;

import app.base.BaseWrapper;

import repository.PersonalAccountSelector;
import repository.SessionRenewer;

/**
 * Only passes the session renewer on and holds the account selector.
 */
public final class ConfigPresenter extends BaseWrapper {
    public final PersonalAccountSelector personalAccountSelector;

    public ConfigPresenter(SessionRenewer sessionRenewer, PersonalAccountSelector personalAccountSelector) {
        super(sessionRenewer);
        this.personalAccountSelector = personalAccountSelector;
    }
}
