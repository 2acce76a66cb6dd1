/*
 * Fetches push status and single push notifications through the notifications repository's API.
 * Each request passes through createCachedStream and then wrapStream.
 */
package services;

import app.base.BaseWrapper;
import app.selratra.ru.selratra.domain.models.notifications.Notification;
import app.selratra.ru.selratra.domain.models.notifications.NotificationsApiModel;

import io.reactivex.Single;
import mappers.HouseMapper;
import repository.NotificationsRepository;
import repository.SessionRenewer;

import java.util.List;

public final class NotificationsPresenter extends BaseWrapper {
    public final NotificationsRepository notificationsApi;

    public NotificationsPresenter(SessionRenewer sessionRenewer, NotificationsRepository notificationsDataHolder) {
        super(sessionRenewer);
        this.notificationsApi = notificationsDataHolder;
    }

    public final Single updatePushStatus(List ids, List otherIds) {
        // Both id lists go together into one PushIdsRequest, in the order given.
        Single<NotificationsApiModel.PushStatusResponse> pushStatus = this.notificationsApi.api.getPushStatus(new NotificationsApiModel.PushIdsRequest(ids, otherIds));
        HouseMapper mapper = new HouseMapper(6);
        // Fails fast with NullPointerException on a null Single before the HouseMapper(6) map is
        // attached.
        pushStatus.getClass();
        return wrapStream(createCachedStream(pushStatus.map(mapper)));
    }

    /**
     * One notification of the push history; type says how the id is written (push id or uuid).
     */
    public final Single<Notification> loadNotification(String id, String type) {
        // Unlike updatePushStatus, the notification is returned as the API gives it, with no
        // mapper.
        return wrapStream(createCachedStream(this.notificationsApi.api.getPushNotification(id, type)));
    }
}
