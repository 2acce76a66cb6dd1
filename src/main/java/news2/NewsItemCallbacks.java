package news2;

import Y6.k_2;

import app.docs.PageLoadAction;
import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.news.NewsItem;
import app.ui.NewsItem2;

import Y0.BaseMainFragment;

import dialog.ArgsHolder;

import l7.i_2;
import l7.j_2;

import n2.Arg;

import ru.selratra.sdk.uikit.view.NewsItemListView;
import ru.selratra.sdk.uikit.view.NewsItemView;

/**
 * The superclass argument matches the arity in use: 0 for the no-argument invoke (kinds 0 and 1),
 * 2 for the two-argument invoke (kinds 2 and 3).
 */
public final class NewsItemCallbacks extends j_2 implements k7.a_2, k7.c_2 {
    public final int kind;
    public final NewsListFragment owner;

    public NewsItemCallbacks(NewsListFragment newsListFragment, int i) {
        super(0);
        this.kind = i;
        this.owner = newsListFragment;
    }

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
                NewsListPresenter presenter = newsListFragment.getPresenter();
                // Kind 0 passes 5 and true, kind 1 passes 1 and false; both go through
                // page.onAvailable.
                presenter.page.onAvailable(new PageLoadAction(presenter, 5, true, 1));
                return k_2.a;
            default:
                NewsListPresenter presenter2 = newsListFragment.getPresenter();
                presenter2.page.onAvailable(new PageLoadAction(presenter2, 1, false, 1));
                return k_2.a;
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
                i_2.f(newsItemView, "<anonymous parameter 0>");
                i_2.f(newsItem2, "value");
                // Leaving choosing mode clears every selection; entering it first refreshes the
                // all-chosen state.
                if (newsListFragment.choosing) {
                    ((NewsItemListView) newsListFragment.findCachedView(R.id.contentNewsItemListView)).setChoosingAll(false);
                } else {
                    newsListFragment.updateAllChosen();
                }
                // The flag is flipped after the branch above, so the branch tests the state before
                // the tap.
                newsListFragment.choosing = !newsListFragment.choosing;
                newsListFragment.updateSelection();
                return k_2.a;
            default:
                NewsItemView newsItemView2 = (NewsItemView) obj;
                NewsItem2 newsItem22 = (NewsItem2) obj2;
                i_2.f(newsItemView2, "view");
                i_2.f(newsItem22, "value");
                // In choosing mode a tap toggles the item's check; otherwise it opens the news
                // detail. Long.parseLong fails if the id is not numeric.
                if (newsListFragment.choosing) {
                    newsItemView2.toggleChecked(newsItem22, new ActionHandler(newsListFragment, 3));
                    newsListFragment.updateAllChosen();
                } else {
                    BaseMainFragment.navigate(newsListFragment, new ArgsHolder(8, new Arg(new NewsItem(Long.parseLong(newsItem22.id), newsItem22.date, newsItem22.description, newsItem22.title, newsItem22.isNotRead, newsItem22.image, null), null, null)));
                }
                return k_2.a;
        }
    }
}
