/*
 * Holds no state beyond sessionRenewer, which is also passed to BaseWrapper, and only renames the
 * two base steps.
 */
package services;

import app.base.BaseWrapper;

import io.reactivex.Single;

import repository.SessionRenewer;

/**
 * The session use case of log in, profile, password change and account deletion: the callers
 * reach the routes through sessionRenewer.api and pass them through the base class's steps.
 */
public final class AuthorizationUseCase extends BaseWrapper {
    public final SessionRenewer sessionRenewer;

    public AuthorizationUseCase(SessionRenewer sessionRenewer) {
        super(sessionRenewer);
        this.sessionRenewer = sessionRenewer;
    }

    /*
     * The two steps under the names the callers use: the inner one renews the session and
     * repeats the call, the outer one turns errors into the app's exception (as
     * wrapStream(createCachedStream(call))).
     */
    public final Single handleAuthErrors(Single request) {
        // handleAuthErrors and withRetry are the same call, so nesting both wraps the request
        // twice.
        return createCachedStream(request);
    }

    public final Single withRetry(Single request) {
        return createCachedStream(request);
    }

    /**
     * applySchedulers, withScheduler and withProgress all reduce to wrapStream; despite their
     * names, none of them adds schedulers or progress here. For example,
     * withProgress(withRetry(call)) equals wrapStream(createCachedStream(call)).
     */
    public final Single applySchedulers(Single request) {
        return wrapStream(request);
    }

    public final Single withScheduler(Single request) {
        return wrapStream(request);
    }

    public final Single withProgress(Single request) {
        return wrapStream(request);
    }
}
