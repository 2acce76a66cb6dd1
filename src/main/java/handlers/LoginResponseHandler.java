/*
 * Runs with the log-in response. It writes the token and the typed login in one preferences edit,
 * then sets the session id through the renewer's preferences, so all three are stored before the
 * callback returns.
 */
package handlers;

import app.prefs.SharedPreferencesManager;
import app.selratra.ru.selratra.domain.models.authentication.Authentication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import repository.SessionRenewer;

/**
 * Stores what a successful log in returns (POST /2.0/authentication): the token that renews the
 * session, the session id that every call sends, and the login that was typed (read back for the
 * support e-mail).
 */
public final class LoginResponseHandler extends Lambda implements Function1 {
    public final int kind;
    public final SessionRenewer sessionRenewer;
    public final String login;

    public LoginResponseHandler(int kind, SessionRenewer sessionRenewer, String login) {
        super(1);
        this.kind = kind;
        this.sessionRenewer = sessionRenewer;
        this.login = login;
    }

    @Override
    public final Object invoke(Object obj) {
        Authentication.Response response = (Authentication.Response) obj;
        SharedPreferencesManager store = this.sessionRenewer.preferences.store;
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // later reads in the process see the new token straight away.
        store.getPreferences().edit()
                .putString("TOKEN", response.getToken())
                .putString("login", this.login)
                .apply();
        // The session id is set after the token and login, through setSessionId rather than in the
        // same edit.
        this.sessionRenewer.preferences.setSessionId(response.getSessionId());
        return Unit.INSTANCE;
    }
}
