package services;

import app.base.BaseWrapper;

import io.reactivex.Single;
import repository.PassRepository;
import repository.SessionRenewer;

/**
 * Pass use case: gives the pass repository to the base session handling.
 */
public final class OrganizationPresenter extends BaseWrapper {
    public final PassRepository repository;

    public OrganizationPresenter(SessionRenewer sessionRenewer, PassRepository organizationDataHolder) {
        super(sessionRenewer);
        this.repository = organizationDataHolder;
    }

    // The pass screens name BaseWrapper's two pipeline steps differently: session renewal
    // (createCachedStream) and error mapping (wrapStream).
    public final Single handleErrors(Single stream) {
        return createCachedStream(stream);
    }

    public final Single mapErrors(Single stream) {
        return createCachedStream(stream);
    }

    public final Single withSchedulers(Single stream) {
        return createCachedStream(stream);
    }

    public final Single applySchedulers(Single stream) {
        return wrapStream(stream);
    }

    public final Single withErrorHandling(Single stream) {
        return wrapStream(stream);
    }
}
