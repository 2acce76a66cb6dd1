/*
 * Runs when a news item has loaded. It shows progress state 4, binds the item to the attached
 * view, and starts marking the item's id as read, with NewsErrorCallback kinds 0 and 1 handling
 * the result and the error. Finally it passes the item on to the caller's callback.
 */
package n2;

import kotlin.Unit;

import app.selratra.ru.selratra.domain.models.news.NewsItem;

import app.selratra.util.FieldBinder;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import services.NewsReadPresenter;

public final class NewsLoadCallback extends Lambda implements Function1 {
    public final Function1 callback;
    public final NewsDetailsPresenter presenter;
    public final long newsId;

    public NewsLoadCallback(NewsDetailsPresenter newsDetailsPresenter, long newsId, Function1 valueCallback) {
        super(1);
        this.presenter = newsDetailsPresenter;
        this.newsId = newsId;
        this.callback = valueCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        NewsItem newsItem = (NewsItem) obj;
        Intrinsics.checkNotNullParameter(newsItem, "it");
        NewsDetailsPresenter newsDetailsPresenter = this.presenter;
        newsDetailsPresenter.showProgress(4);
        NewsDetailsFragment newsDetailsFragment = (NewsDetailsFragment) newsDetailsPresenter.getView();
        if (newsDetailsFragment != null) {
            newsDetailsFragment.bindNewsItem(newsItem);
        }
        NewsReadPresenter newsReadPresenter = newsDetailsPresenter.newsUseCase;
        // The id marked read is the one passed to loadNews, wrapped in a one-element list, not an
        // id read from the item.
        newsDetailsPresenter.safeSubscribe(newsReadPresenter.markNewsRead(FieldBinder.singletonListOf(Long.valueOf(this.newsId))), new NewsErrorCallback(newsDetailsPresenter, 0), new NewsErrorCallback(newsDetailsPresenter, 1));
        // When reached through loadNews(long), this callback is the no-op
        // NewsCallbacks.ignoreNewsItem.
        this.callback.invoke(newsItem);
        return Unit.INSTANCE;
    }
}
