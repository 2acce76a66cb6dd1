/*
 * Exposes BaseWrapper's steps under caller-facing names, two for Singles and two for Completables,
 * while holder gives callers the rate-app api.
 */
package services;

import app.base.BaseWrapper;

import io.reactivex.Completable;
import io.reactivex.Single;

import repository.RateAppRepository;
import repository.SessionRenewer;

/**
 * The rate-app use case: saves a rating (POST /2.0/app-rating/save) and adds a comment to it
 * (POST /2.0/app-rating/update), renewing the session when it has expired.
 */
public final class RateAppService extends BaseWrapper {
    public final RateAppRepository holder;

    public RateAppService(SessionRenewer sessionRenewer, RateAppRepository rateAppRepository) {
        super(sessionRenewer);
        this.holder = rateAppRepository;
    }

    /**
     * The save call as DispatchLambda 0 wraps it: session renewal first, then the error mapping.
     */
    public final Single subscribeOnIo(Single request) {
        // This is the inner step, applied before observeOnMain as in
        // observeOnMain(subscribeOnIo(call)); despite its name it only calls createCachedStream.
        return createCachedStream(request);
    }

    public final Single observeOnMain(Single request) {
        return wrapStream(request);
    }

    /**
     * These are the Completable counterparts, nested the same way with createRequestStream inside
     * wrapRequestStream.
     */
    public final Completable createRequestStream(Completable request) {
        return createCachedFlow(request);
    }

    public final Completable wrapRequestStream(Completable request) {
        return wrapFlow(request);
    }
}
