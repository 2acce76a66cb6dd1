/*
 * Builds a copy of each request with the session and account headers and proceeds with that copy.
 * The values come from SessionStorage's store every time, so a change of account applies from the
 * next call.
 */
package interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import repository.SessionStorage;

/**
 * Adds the headers the backend reads on every call: the session ("Session-Id") and the chosen
 * personal account ("Organization-Id", "Account-Id", the same names the routes and
 * DocsListPresenter use). A route that names the account itself keeps its own values.
 */
public final class HeaderInterceptor implements Interceptor {
    public final int kind;
    public final SessionStorage sessionStorage;

    public HeaderInterceptor(int kind, SessionStorage sessionStorage) {
        this.kind = kind;
        this.sessionStorage = sessionStorage;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read on every call, so a retry after a session renewal sends the new id.
        String sessionId = sessionStorage.store.getPreferences().getString("SESSION_ID", "");
        // header replaces any Session-Id the route set, unlike the account headers, which are
        // added only when they are missing.
        Request.Builder builder = request.newBuilder().header("Session-Id", sessionId);
        String organizationId = sessionStorage.store.getOrganizationId();
        // Both conditions must hold: an id is stored and the request has no such header. For
        // example, a route that sends its own Organization-Id keeps it even when one is stored.
        if (organizationId != null && request.header("Organization-Id") == null) {
            builder.header("Organization-Id", organizationId);
        }
        String accountId = sessionStorage.store.getAccountId();
        if (accountId != null && request.header("Account-Id") == null) {
            builder.header("Account-Id", accountId);
        }
        return chain.proceed(builder.build());
    }
}
