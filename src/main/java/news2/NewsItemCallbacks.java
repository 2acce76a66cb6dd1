/*
 * Callbacks from the news list to its fragment and presenter, chosen by kind. Through the
 * no-argument invoke, kind 0 asks the page for a load with state 5 and append set, while other
 * kinds ask for a load with state 1 and no append. Through the two-argument invoke, kind 2 flips
 * choosing mode, while other kinds handle a tap on an item. In choosing mode a tap toggles the
 * item's check; otherwise it navigates to the item's details.
 */
package news2;

import kotlin.Unit;

import app.docs.PageLoadAction;
import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.news.NewsItem;
import app.ui.NewsItem2;

import Y0.BaseMainFragment;

import dialog.ArgsHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n2.Arg;

import ru.selratra.sdk.uikit.view.NewsItemListView;
import ru.selratra.sdk.uikit.view.NewsItemView;

public final class NewsItemCallbacks extends Lambda implements kotlin.jvm.functions.Function0, kotlin.jvm.functions.Function2 {
    public final int kind;
    public final NewsListFragment owner;

    /**
     * Arity 0, matching the no-argument invoke used by kinds 0 and 1.
     */
    public NewsItemCallbacks(NewsListFragment newsListFragment, int i) {
        super(0);
        this.kind = i;
        this.owner = newsListFragment;
    }

    /**
     * Arity 2, matching the two-argument invoke used by kinds 2 and 3. The boolean is not stored.
     */
    public NewsItemCallbacks(NewsListFragment newsListFragment, int i, boolean z) {
        super(2);
        this.kind = i;
        this.owner = newsListFragment;
    }

    @Override // k7.a_2
    public Object invoke() {
        int i = this.kind;
        NewsListFragment newsListFragment = this.owner;
        switch (i) {
            case 0:
                NewsListPresenter presenter = newsListFragment.getNewsListPresenter();
                // Unlike the presenter's onRefresh, this does not reset the page first, so it
                // continues from the page's current offset.
                presenter.page.onAvailable(new PageLoadAction(presenter, 5, true, 1));
                return Unit.INSTANCE;
            default:
                NewsListPresenter presenter2 = newsListFragment.getNewsListPresenter();
                presenter2.page.onAvailable(new PageLoadAction(presenter2, 1, false, 1));
                return Unit.INSTANCE;
        }
    }

    @Override // k7.c_2
    public Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        NewsListFragment newsListFragment = this.owner;
        switch (i) {
            case 2:
                NewsItemView newsItemView = (NewsItemView) obj;
                NewsItem2 newsItem2 = (NewsItem2) obj2;
                Intrinsics.checkNotNullParameter(newsItemView, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(newsItem2, "value");
                // Leaving choosing mode clears select-all, and entering it refreshes the
                // all-chosen state. Only then is the flag flipped and the selection redrawn, so
                // the check reads the old mode.
                if (newsListFragment.choosing) {
                    ((NewsItemListView) newsListFragment.findCachedView(R.id.contentNewsItemListView)).setChoosingAll(false);
                } else {
                    newsListFragment.updateAllChosen();
                }
                newsListFragment.choosing = !newsListFragment.choosing;
                newsListFragment.updateSelection();
                return Unit.INSTANCE;
            default:
                NewsItemView newsItemView2 = (NewsItemView) obj;
                NewsItem2 newsItem22 = (NewsItem2) obj2;
                Intrinsics.checkNotNullParameter(newsItemView2, "view");
                Intrinsics.checkNotNullParameter(newsItem22, "value");
                if (newsListFragment.choosing) {
                    // ActionHandler kind 3 refreshes the all-chosen state after the toggle.
                    newsItemView2.toggleChecked(newsItem22, new ActionHandler(newsListFragment, 3));
                    newsListFragment.updateAllChosen();
                } else {
                    // The id string was built in showItems with String.valueOf on a long, so it
                    // parses back. A non-numeric id would throw NumberFormatException. The item is
                    // rebuilt as a NewsItem and passed in an ArgsHolder of kind 8.
                    BaseMainFragment.navigate(newsListFragment, new ArgsHolder(8, new Arg(new NewsItem(Long.parseLong(newsItem22.id), newsItem22.date, newsItem22.description, newsItem22.title, newsItem22.isNotRead, newsItem22.image, null), null, null)));
                }
                return Unit.INSTANCE;
        }
    }
}
