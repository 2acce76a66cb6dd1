/*
 * Wraps one paged list request as a no-argument callback, with kind choosing the documents, news
 * or push history presenter. Each branch sets a view state on the presenter, reads the presenter's
 * Page offset and subscribes to its use case stream, built by createCachedStream and then
 * wrapStream over an API call. Results go to a PageLoadLambda of the matching kind, 0, 3 or 5,
 * along with append, and errors go to a presenter-specific callback. The Page must already hold
 * the offset to fetch, because the offset is read here while the request is built.
 */
package app.docs;

import repository.NotificationsRepository;

import app.selratra.ru.selratra.domain.models.Page;
import app.selratra.ru.selratra.fcm.FcmUtilsKt;
import app.selratra.ru.selratra.presentation.app.BaseApp;

import com.google.android.gms.internal.measurement.f1_2;

import errors.ErrorConsumer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import news2.NewsListPresenter;
import news2.PresenterCallback;

import notificationlist.NotificationListCallback;
import notifications.NotificationsListPresenter;

import Y0.BasePresenter;

import services.DocsService;
import services.NewsReadPresenter;
import services.NotificationsPresenter;

public final class PageLoadAction extends Lambda implements Function0 {
    /**
     * 0 loads documents, 1 loads news, and any other value loads push history.
     */
    public final int kind;
    public final BasePresenter presenter;
    /**
     * Passed straight to the presenter's notifyView or setViewState just before the request is
     * made.
     */
    public final int viewState;
    /**
     * Forwarded unchanged to the result callback; for documents, false clears the adapter's items
     * before the new page is added.
     */
    public final boolean append;

    /**
     * General form for every kind; the second constructor fixes kind 2 and append false.
     */
    public PageLoadAction(BasePresenter basePresenter, int viewState, boolean append, int kind) {
        super(0);
        this.kind = kind;
        this.presenter = basePresenter;
        this.viewState = viewState;
        this.append = append;
    }

    /**
     * The push history list's form: a fresh (not appended) load of the current page.
     */
    public PageLoadAction(BasePresenter basePresenter, int viewState) {
        this(basePresenter, viewState, false, 2);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DocsListPresenter docsListPresenter = (DocsListPresenter) this.presenter;
                // The state is set before subscribing, so the view already shows it while the
                // request is running.
                docsListPresenter.notifyView(this.viewState);
                DocsService docsService = docsListPresenter.docsUseCase;
                Page page = docsListPresenter.page;
                int offset = page.getOffset();
                int limit = page.getLimit();
                // Only the documents call sends a limit as well as the offset. The result handler
                // is PageLoadLambda kind 0 and the error handler is ErrorConsumer 17, both bound
                // to this presenter.
                docsListPresenter.safeSubscribe(docsService.wrapStream(docsService.createCachedStream(docsService.docsApi.api.getDocuments(offset, limit))), new PageLoadLambda(0, docsListPresenter, this.append), new ErrorConsumer(17, docsListPresenter));
                return Unit.INSTANCE;
            }
            case 1: {
                NewsListPresenter newsListPresenter = (NewsListPresenter) this.presenter;
                newsListPresenter.setViewState(this.viewState);
                NewsReadPresenter newsReadPresenter = newsListPresenter.newsUseCase;
                int offset = newsListPresenter.page.getOffset();
                // The news request sends only the offset; results go to PageLoadLambda kind 3,
                // failures to a PresenterCallback.
                newsListPresenter.safeSubscribe(newsReadPresenter.wrapStream(newsReadPresenter.createCachedStream(newsReadPresenter.newsApi.api.getNewsList(offset))), new PageLoadLambda(3, newsListPresenter, this.append), new PresenterCallback(newsListPresenter, 0));
                return Unit.INSTANCE;
            }
            default: {
                NotificationsListPresenter notificationListPresenter = (NotificationsListPresenter) this.presenter;
                BaseApp app = BaseApp.instance;
                String fcmToken = FcmUtilsKt.getFCMToken(f1_2.u());
                // A missing push token becomes an empty string, so the history request is still
                // sent with a non-null token.
                String token = fcmToken == null ? "" : fcmToken;
                notificationListPresenter.setViewState(this.viewState);
                NotificationsPresenter notificationsPresenter = notificationListPresenter.useCase;
                int offset = notificationListPresenter.page.getOffset();
                NotificationsRepository notificationsApi = notificationsPresenter.notificationsApi;
                // Push history is fetched by token and offset; results go to PageLoadLambda kind
                // 5, failures to a NotificationListCallback.
                notificationListPresenter.safeSubscribe(notificationsPresenter.wrapStream(notificationsPresenter.createCachedStream(notificationsApi.api.getPushHistoryPage(token, offset))), new PageLoadLambda(5, notificationListPresenter, this.append), new NotificationListCallback(notificationListPresenter, 0));
                return Unit.INSTANCE;
            }
        }
    }
}
