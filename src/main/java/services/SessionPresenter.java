package services;

import app.base.BaseWrapper;

import app.selratra.ru.selratra.domain.models.DeviceApiModel;

import io.reactivex.Completable;

import repository.PushRepository;
import repository.PersonalAccountSelector;
import repository.SessionRenewer;
import repository.SessionStorage;

/**
 * The push use case: registers and removes this device's FCM token and reloads the chosen
 * account's menu.
 */
public final class SessionPresenter extends BaseWrapper {
    public final PushRepository dataHolder;
    public final PersonalAccountSelector personalAccountSelector;
    public final SessionStorage sessionStorage;

    public SessionPresenter(SessionRenewer sessionRenewer, PushRepository sessionDataHolder, PersonalAccountSelector personalAccountSelector, SessionStorage sessionStorage) {
        super(sessionRenewer);
        this.dataHolder = sessionDataHolder;
        this.personalAccountSelector = personalAccountSelector;
        this.sessionStorage = sessionStorage;
    }

    /**
     * POST /2.0/device-registration/register with this device's FCM token and description.
     */
    public final Completable registerDeviceForPushNotifications(DeviceApiModel.DeviceRegistrationRequest deviceRegistrationRequest) {
        return wrapFlow(createCachedFlow(this.dataHolder.api.registerDevice(deviceRegistrationRequest)));
    }

    /**
     * DELETE /2.0/device-registration/token: the server stops sending pushes to this token.
     */
    public final Completable deviceRemovingFromNotifications(DeviceApiModel.DeviceRemovingRequest deviceRemovingRequest) {
        return wrapFlow(createCachedFlow(this.dataHolder.api.removeDeviceToken(deviceRemovingRequest)));
    }

    /**
     * Chooses the stored account again, which reloads its menu (a push can change it).
     */
    public final Completable selectAccount() {
        String address = this.sessionStorage.store.getPreferences().getString("ORGANIZATION_ADDRESS", null);
        return wrapFlow(createCachedFlow(this.personalAccountSelector.selectAccount(
                this.sessionStorage.getSessionId(), this.sessionStorage.getAuthToken(), address == null ? "" : address)));
    }
}
