package services;

import app.base.BaseWrapper;

import repository.GsonRepository;
import repository.SessionRenewer;

/**
 * Holds a Gson-backed repository next to the base session handling.
 */
public final class WalletPresenter extends BaseWrapper {
    public final GsonRepository gsonRepository;

    public WalletPresenter(SessionRenewer sessionRenewer, GsonRepository gsonRepository) {
        super(sessionRenewer);
        this.gsonRepository = gsonRepository;
    }
}
