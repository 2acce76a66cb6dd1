package services;

import app.base.BaseWrapper;

import io.reactivex.Single;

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

    /**
     * createCachedStream and wrapStream under the names the receipts and payment presenters call
     * them by.
     */
    public final Single applyDefaults(Single request) {
        return createCachedStream(request);
    }

    public final Single applySchedulers(Single request) {
        return wrapStream(request);
    }

    /** createCachedStream under the name the payment presenter and pay click call it by. */
    public final Single createStream(Single request) {
        return createCachedStream(request);
    }

    /** createCachedStream and wrapStream under the names ReceiptsPresenter (receipts2) calls. */
    public final Single withErrorFilter(Single request) {
        return createCachedStream(request);
    }

    public final Single withSchedulers(Single request) {
        return wrapStream(request);
    }
}
