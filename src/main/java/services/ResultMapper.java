/*
 * A one-argument function object that continues an AppVersionPresenter's version-check chain, with
 * the branch picked by kind. Kind 0 (given Unit) and kind 2 with UpdateType.None both end in a
 * Single created from ActionDispatcher 14. Kind 2 turns Critical and Recommendation into
 * SelratraException errors. Kind 1, and every kind other than 0 and 2, takes a Boolean and selects
 * the stored account again through PersonalAccountSelector.
 */
package services;

import app.selratra.ru.selratra.domain.models.exception.SelratraException;
import app.selratra.ru.selratra.domain.models.version.UpdateType;

import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import repository.PersonalAccountSelector;
import repository.SessionStorage;
import createrequest.ActionDispatcher;

/**
 * Lambda(1) marks this as taking one argument, and kind fixes the branch for the object's whole
 * life.
 */
public final class ResultMapper extends Lambda implements Function1 {
    public final int kind;
    public final AppVersionPresenter presenter;

    @Override
    public final Object invoke(Object obj) {
        Single wrapFlow;
        // The expected argument type depends on kind. A wrong type fails at the cast with
        // ClassCastException, and a null fails checkNotNullParameter.
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                AppVersionPresenter appVersionPresenter = this.presenter;
                appVersionPresenter.getClass();
                // Ends the chain with the session check of dispatcher 14, the same result as an
                // UpdateType.None.
                ActionDispatcher dispatcher = new ActionDispatcher(14, appVersionPresenter);
                return Single.create(dispatcher);
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Boolean) obj, "it");
                AppVersionPresenter appVersionPresenter = this.presenter;
                PersonalAccountSelector selector = appVersionPresenter.personalAccountSelector;
                SessionStorage storage = appVersionPresenter.sessionStorage;
                // Session id, token and address are read when invoke runs, not when the mapper is
                // built.
                String sessionId = storage.getSessionId();
                String authToken = storage.getAuthToken();
                // When no organization address is stored, an empty string is sent, so
                // selectAccount never gets a null address.
                String address = storage.storage.getPreferences().getString("ORGANIZATION_ADDRESS", null);
                // The selection passes through createCachedFlow before wrapFlow, and the wrapped
                // result is what the mapper returns.
                return appVersionPresenter.wrapFlow(appVersionPresenter.createCachedFlow(
                        selector.selectAccount(sessionId, authToken, address == null ? "" : address)));
            }
            case 2: {
                UpdateType type = (UpdateType) obj;
                Intrinsics.checkNotNullParameter(type, "it");
                // Both update-available cases fail the chain with code -1 and differ only in their
                // message.
                if (type instanceof UpdateType.Critical) {
                    wrapFlow = Single.error(new SelratraException("version is out of date", -1));
                } else if (type instanceof UpdateType.Recommendation) {
                    wrapFlow = Single.error(new SelratraException("there is a newer version", -1));
                } else if (type instanceof UpdateType.None) {
                    AppVersionPresenter appVersionPresenter2 = this.presenter;
                    appVersionPresenter2.getClass();
                    wrapFlow = Single.create(new ActionDispatcher(14, appVersionPresenter2));
                } else {
                    // An UpdateType that is none of the three raises NoWhenBranchMatchedException
                    // instead of returning.
                    throw new NoWhenBranchMatchedException();
                }
                return wrapFlow;
            }
            default: {
                // Same account selection as kind 1, used for any kind other than 0, 1 and 2.
                Intrinsics.checkNotNullParameter((Boolean) obj, "it");
                AppVersionPresenter appVersionPresenter = this.presenter;
                PersonalAccountSelector selector = appVersionPresenter.personalAccountSelector;
                SessionStorage storage = appVersionPresenter.sessionStorage;
                String sessionId = storage.getSessionId();
                String authToken = storage.getAuthToken();
                String address = storage.storage.getPreferences().getString("ORGANIZATION_ADDRESS", null);
                return appVersionPresenter.wrapFlow(appVersionPresenter.createCachedFlow(
                        selector.selectAccount(sessionId, authToken, address == null ? "" : address)));
            }
        }
    }

    /**
     * kind picks the branch of invoke, and the presenter supplies the session data, the selector
     * and the ActionDispatcher's target.
     */
    public ResultMapper(AppVersionPresenter appVersionPresenter, int kind) {
        super(1);
        this.kind = kind;
        this.presenter = appVersionPresenter;
    }
}
