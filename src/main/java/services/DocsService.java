/*
 * Defines no calls of its own: it pairs the ApiWrapper with the session renewer given to
 * BaseWrapper, so all request building stays with the caller.
 */
package services;

import app.base.BaseWrapper;

import repository.ApiWrapper;
import repository.SessionRenewer;

/**
 * The documents use case: the documents list presenter calls the documents route through
 * docsApi.api and passes it through wrapStream(createCachedStream(request)).
 */
public final class DocsService extends BaseWrapper {
    public final ApiWrapper docsApi;

    public DocsService(SessionRenewer sessionRenewer, ApiWrapper apiWrapper) {
        super(sessionRenewer);
        this.docsApi = apiWrapper;
    }
}
