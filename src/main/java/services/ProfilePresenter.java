package services;

import app.base.BaseWrapper;

import repository.SessionRenewer;
import repository.SyncState;

/**
 * Holds only the sync state next to the base session handling.
 */
public final class ProfilePresenter extends BaseWrapper {
    public final SyncState syncState;

    public ProfilePresenter(SessionRenewer sessionRenewer, SyncState syncState) {
        super(sessionRenewer);
        this.syncState = syncState;
    }
}
