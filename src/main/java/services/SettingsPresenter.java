package services;

import app.base.BaseWrapper;

import repository.CounterMapper;
import repository.SessionRenewer;

/**
 * loading and ready start false and are never set in this class.
 */
public final class SettingsPresenter extends BaseWrapper {
    public final CounterMapper counterMapper;
    public boolean loading;
    public boolean ready;

    public SettingsPresenter(SessionRenewer sessionRenewer, CounterMapper counterMapper) {
        super(sessionRenewer);
        this.counterMapper = counterMapper;
    }
}
