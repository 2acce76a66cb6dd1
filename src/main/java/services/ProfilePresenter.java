/*
 * Keeps a SyncState for its callers and offers the base class's createCachedStream and wrapStream
 * steps under other names.
 */
package services;

import app.base.BaseWrapper;

import io.reactivex.Single;

import repository.SessionRenewer;
import repository.SyncState;

public final class ProfilePresenter extends BaseWrapper {
    public final SyncState syncState;

    public ProfilePresenter(SessionRenewer sessionRenewer, SyncState syncState) {
        super(sessionRenewer);
        this.syncState = syncState;
    }

    /**
     * createCachedStream and wrapStream under the names PaidReceiptsPresenter calls them by.
     */
    public final Single applyScheduler(Single request) {
        return createCachedStream(request);
    }

    public final Single applyTransformer(Single request) {
        return wrapStream(request);
    }
}
