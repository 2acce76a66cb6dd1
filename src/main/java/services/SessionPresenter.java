package services;

import app.base.BaseWrapper;

import data.SessionDataHolder;
import repository.PersonalAccountSelector;
import repository.SessionRenewer;
import repository.SessionStorage;

/**
 * Groups the session data, account selection and stored session values next to the base renewer.
 */
public final class SessionPresenter extends BaseWrapper {
    public final SessionDataHolder dataHolder;
    public final PersonalAccountSelector personalAccountSelector;
    public final SessionStorage sessionStorage;

    public SessionPresenter(SessionRenewer sessionRenewer, SessionDataHolder sessionDataHolder, PersonalAccountSelector personalAccountSelector, SessionStorage sessionStorage) {
        super(sessionRenewer);
        this.dataHolder = sessionDataHolder;
        this.personalAccountSelector = personalAccountSelector;
        this.sessionStorage = sessionStorage;
    }
}
