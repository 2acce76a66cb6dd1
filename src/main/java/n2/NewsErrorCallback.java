/*
 * Handles the outcome of marking a news item read, chosen by kind. Kind 0 receives the Boolean
 * result and, when a view is attached, posts a NewsAction carrying the item's ads id through
 * Tracker. Any other kind takes a Throwable, checks that it is non-null and returns Unit.
 */
package n2;

import kotlin.Unit;

import app.selratra.ru.selratra.domain.models.news.NewsItem;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import tracking.Tracker;

public final class NewsErrorCallback extends Lambda implements Function1 {
    public final int kind;
    public final NewsDetailsPresenter presenter;

    public NewsErrorCallback(NewsDetailsPresenter newsDetailsPresenter, int i) {
        super(1);
        this.kind = i;
        this.presenter = newsDetailsPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // The Boolean is only unboxed and its value is not consulted, so a false result is
            // tracked the same as true.
            case 0:
                ((Boolean) obj).getClass();
                NewsDetailsFragment newsDetailsFragment = (NewsDetailsFragment) this.presenter.getView();
                if (newsDetailsFragment != null) {
                    new Tracker(6);
                    NewsItem newsItem = newsDetailsFragment.getArg().newsItem;
                    Tracker.post(new NewsAction(newsItem.getAdsId()));
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                NewsDetailsFragment newsDetailsFragment2 = (NewsDetailsFragment) this.presenter.getView();
                return Unit.INSTANCE;
        }
    }
}
