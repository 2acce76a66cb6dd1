package services;

import app.base.BaseWrapper;
import app.selratra.ru.selratra.domain.models.request.view.DetailsRequest;

import io.reactivex.Single;

import repository.DetailsRequestMapper;
import repository.RequestFormParser;
import repository.SessionRenewer;

/**
 * Requests use case: holds the requests repository next to the base session handling.
 * shouldReload asks an open request or list to reload when it is shown again.
 */
public final class RequestsService extends BaseWrapper {
    public final RequestFormParser repository;
    public boolean shouldReload;

    public RequestsService(SessionRenewer sessionRenewer, RequestFormParser requestsRepository) {
        super(sessionRenewer);
        this.repository = requestsRepository;
    }

    public final Single<DetailsRequest> getDetailsRequest(long requestId) {
        DetailsRequestMapper mapper = new DetailsRequestMapper(repository, 1);
        return wrapStream(createCachedStream(repository.cache.getRequest(repository.lastId, repository.lastTime, requestId).map(body -> (DetailsRequest) mapper.invoke(body))));
    }

    /**
     * Returns whether a reload was asked for, and clears the request.
     */
    public final boolean reloadIfNeeded() {
        boolean reload = shouldReload;
        shouldReload = false;
        return reload;
    }
}
