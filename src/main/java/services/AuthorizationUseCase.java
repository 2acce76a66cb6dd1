package services;

import app.base.BaseWrapper;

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
}
