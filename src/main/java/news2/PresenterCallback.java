/*
 * Single-argument callback used by the news list presenter for load results and errors, chosen by
 * kind. Kinds 0 and 2 handle a failed load: they show error state 2, keep pagination available and
 * pass the error to onBaseError. Kind 1 stores the total amount of news and shows a loaded page.
 * Any other kind handles a failed mark-as-read by flipping choosing mode back and redrawing the
 * selection.
 */
package news2;

import kotlin.Unit;

import app.selratra.ru.selratra.domain.models.news.NewsItem;
import app.selratra.ru.selratra.domain.models.news.NewsPage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PresenterCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final NewsListPresenter presenter;

    public PresenterCallback(NewsListPresenter newsListPresenter, int i) {
        super(1);
        this.kind = i;
        this.presenter = newsListPresenter;
    }

    @Override // k7.b_2
    public final Object invoke(Object obj) {
        NewsListPresenter newsListPresenter = this.presenter;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                int i2 = NewsListPresenter.initialState;
                newsListPresenter.setViewState(2);
                // showItems has not run for the failed load, so the page was not incremented.
                // Keeping pagination on allows the same page to be requested again.
                newsListPresenter.page.setPaginationAvailable(true);
                newsListPresenter.onBaseError(th);
                return unit;
            case 1:
                NewsPage newsPage = (NewsPage) obj;
                Intrinsics.checkNotNullParameter(newsPage, "content");
                List<NewsItem> items = newsPage.getItems();
                int availablePages = newsPage.getAvailablePages();
                newsListPresenter.amountOfNews = newsPage.getAmountOfNews();
                // With lastPage true, showItems turns pagination off whatever availablePages is.
                // It also appends to the current items rather than replacing them, and passes
                // lastPage into every NewsItem2.
                newsListPresenter.showItems(items, availablePages, true, true);
                return unit;
            case 2:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, "it");
                int i3 = NewsListPresenter.initialState;
                newsListPresenter.setViewState(2);
                newsListPresenter.page.setPaginationAvailable(true);
                newsListPresenter.onBaseError(th2);
                return unit;
            default:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                // The view may be null when the presenter is detached, and then nothing changes.
                NewsListFragment newsListFragment = (NewsListFragment) newsListPresenter.getView();
                if (newsListFragment != null) {
                    newsListFragment.choosing = !newsListFragment.choosing;
                    newsListFragment.updateSelection();
                }
                return unit;
        }
    }
}
