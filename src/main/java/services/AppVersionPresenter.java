package services;

import app.base.BaseWrapper;

import kotlin.text.StringsKt;
import repository.PersonalAccountSelector;
import repository.SessionRenewer;
import repository.SessionStore;
import repository.SessionStorage;

import io.reactivex.Single;

import java.util.List;

/**
 * Holds the session and account dependencies used by ResultMapper callbacks.
 */
public final class AppVersionPresenter extends BaseWrapper {
    public final PersonalAccountSelector personalAccountSelector;
    public final SessionStore sessionStore;
    // The same store under the names the splash presenter and the version check read it by.
    public final SessionStore repository;
    public final SessionStore holder;
    public final SessionStorage sessionStorage;

    public AppVersionPresenter(SessionRenewer sessionRenewer, SessionStore sessionStore, SessionStorage sessionStorage, PersonalAccountSelector personalAccountSelector) {
        super(sessionRenewer);
        this.sessionStore = sessionStore;
        this.repository = sessionStore;
        this.holder = sessionStore;
        this.sessionStorage = sessionStorage;
        this.personalAccountSelector = personalAccountSelector;
    }

    /**
     * The version check's error step (the splash presenter's name for wrapStream): the version
     * route needs no session.
     */
    public final Single wrapRequest(Single request) {
        return wrapStream(request);
    }

    // Compares version parts numerically; a part that is not a number counts as 0
    public static final int compareVersions(AppVersionPresenter appVersionPresenter, List version, List otherVersion) {
        int intValue;
        appVersionPresenter.getClass();
        int size = version.size();
        for (int index = 0; index < size; index++) {
            Integer intOrNull = StringsKt.toIntOrNull((String) version.get(index));
            int otherValue = 0;
            if (intOrNull != null) {
                intValue = intOrNull.intValue();
            } else {
                intValue = 0;
            }
            Integer intOrNull2 = index < otherVersion.size() ? StringsKt.toIntOrNull((String) otherVersion.get(index)) : null;
            if (intOrNull2 != null) {
                otherValue = intOrNull2.intValue();
            }
            if (intValue < otherValue) {
                return -1;
            }
            if (intValue > otherValue) {
                return 1;
            }
        }
        return 0;
    }
}
