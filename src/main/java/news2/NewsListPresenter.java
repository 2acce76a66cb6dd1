package news2;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.FlavorKt;
import app.selratra.ru.selratra.domain.models.Page;
import app.selratra.ru.selratra.domain.models.news.NewsItem;

import app.ui.NewsAdapter;
import app.ui.NewsItem2;

import Y0.BasePresenter;

import app.attach.sheets.ListDiffCallback;

import form.ui.RequiredFlagSetter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.selratra.sdk.uikit.view.NewsItemListView;

import services.NewsReadPresenter;

public final class NewsListPresenter extends BasePresenter {
    public static final int initialState = 0;
    public int amountOfNews;
    public final NewsReadPresenter newsUseCase;
    public final Page page;

    public NewsListPresenter(NewsReadPresenter newsReadPresenter) {
        Intrinsics.checkNotNullParameter(newsReadPresenter, "newsUseCase");
        this.newsUseCase = newsReadPresenter;
        // The page starts at its defaults (first page, default limit).
        this.page = new Page();
    }

    /**
     * The first load, and the reload after a connection error: starts over from the first page
     * with the progress state when fromStart is set, otherwise loads the current page with no
     * state change.
     */
    public final void onPageAvailable(boolean fromStart) {
        if (fromStart) {
            this.page.reset(Page.DEFAULT_OFFSET, Page.DEFAULT_LIMIT);
        }
        this.page.onAvailable(new app.docs.PageLoadAction(this, fromStart ? 1 : initialState, false, 1));
    }

    /**
     * The end of the list was reached: the next page is appended, the screen state is left as it
     * is (initialState is never forwarded).
     */
    public final void loadMore() {
        this.page.onAvailable(new app.docs.PageLoadAction(this, initialState, true, 1));
    }

    /**
     * Pull-to-refresh, and a news item read on the details screen: the first page is loaded
     * again under the refresh spinner (state 5) and replaces the list.
     */
    public final void onRefresh() {
        this.page.reset(Page.DEFAULT_OFFSET, Page.DEFAULT_LIMIT);
        this.page.onAvailable(new app.docs.PageLoadAction(this, 5, false, 1));
    }

    /**
     * append keeps current items and adds to them; otherwise the list is replaced. lastPage or
     * reaching availablePages turns pagination off.
     */
    public final void showItems(List<NewsItem> list, int availablePages, boolean append, boolean lastPage) {
        int state;
        boolean notEmpty = !list.isEmpty();
        Page page2 = this.page;
        // State 3 only when the result is empty on offset 1; anything else shows state 4.
        if (notEmpty || page2.getOffset() != 1) {
            state = 4;
        } else {
            state = 3;
        }
        setViewState(state);
        if (lastPage || page2.getOffset() >= availablePages) {
            page2.setPaginationAvailable(false);
        } else {
            page2.setPaginationAvailable(true);
            // Advances the offset only while more pages remain.
            page2.increment();
        }
        NewsListFragment newsListFragment = (NewsListFragment) getView();
        if (newsListFragment != null) {
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            for (NewsItem newsItem : list) {
                // set per white-label flavor
                kotlin.jvm.internal.Ref.BooleanRef whiteLabel = new kotlin.jvm.internal.Ref.BooleanRef();
                FlavorKt.withWhiteLabels(new RequiredFlagSetter(whiteLabel, 14));
                // The title is run through A8.o_2.C0 before display. lastPage is passed into each
                // item as well.
                arrayList.add(new NewsItem2(String.valueOf(newsItem.getAdsId()), kotlin.text.StringsKt.trim(newsItem.getTitle()).toString(), newsItem.getOrganizationName(), newsItem.getDate(), newsItem.isNotRead(), newsItem.getFile(), lastPage, newsListFragment.resolveTheme(), whiteLabel.element));
            }
            NewsItemListView newsItemListView = (NewsItemListView) newsListFragment.findCachedView(R.id.contentNewsItemListView);
            ActionHandler actionHandler = new ActionHandler(newsListFragment, 2);
            NewsItemCallbacks newsItemCallbacks = new NewsItemCallbacks(newsListFragment, 2, false);
            NewsItemCallbacks newsItemCallbacks2 = new NewsItemCallbacks(newsListFragment, 3, false);
            newsItemListView.getClass();
            NewsAdapter newsAdapter = newsItemListView.adapter;
            newsAdapter.getClass();
            // Snapshot of the old items taken before mutation; the diff needs both the old and the
            // new list.
            ArrayList arrayList2 = new ArrayList();
            List<NewsItem2> list2 = newsAdapter.items;
            arrayList2.addAll(list2);
            if (!append) {
                list2.clear();
            }
            list2.addAll(arrayList);
            // Dispatching the diff updates only the changed rows instead of rebinding everything.
            androidx.recyclerview.widget.DiffUtil.calculateDiff(new ListDiffCallback(arrayList2, list2, 12)).dispatchUpdatesTo(newsAdapter);
            newsAdapter.onChoose = actionHandler;
            newsAdapter.onItemChecked = newsItemCallbacks;
            newsAdapter.onItemTapped = ImageBinder.instance;
            newsAdapter.onNotificationChecked = newsItemCallbacks2;
            newsListFragment.updateSelection();
        }
    }

    public final void setViewState(int state) {
        // State 0, the initialState value, is never forwarded to the view.
        if (state != 0) {
            NewsListFragment newsListFragment = (NewsListFragment) getView();
            if (newsListFragment != null) {
                newsListFragment.onStateChanged(state);
            }
        }
    }
}
