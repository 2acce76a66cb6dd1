package services;

import io.reactivex.Single;

import app.base.BaseWrapper;

import repository.ReceiptsRepository;
import repository.SessionRenewer;

/**
 * Receipts use case: holds the receipts repository next to the base session handling.
 */
public final class ReceiptsService extends BaseWrapper {
    public final ReceiptsRepository repository;

    public ReceiptsService(SessionRenewer sessionRenewer, ReceiptsRepository receiptsRepository) {
        super(sessionRenewer);
        this.repository = receiptsRepository;
    }

    /**
     * createCachedStream and wrapStream under the names the receipts presenter calls them by.
     */
    public final Single applyDefaults(Single request) {
        return createCachedStream(request);
    }

    /** createCachedStream and wrapStream under the names ReceiptsPresenter (receipts2) calls. */
    public final Single withErrorFilter(Single request) {
        return createCachedStream(request);
    }

    public final Single withSchedulers(Single request) {
        return wrapStream(request);
    }

    public final Single applySchedulers(Single request) {
        return wrapStream(request);
    }
}
