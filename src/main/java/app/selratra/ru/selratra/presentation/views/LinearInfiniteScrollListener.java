/*
 * Drives paging from RecyclerView scroll callbacks. On each downward scroll it compares the last
 * visible position with the item count from layoutManager. Near the end it marks a load as running
 * and calls loadMore once. onScrolled only ever sets loadingState to LOADING, so another caller
 * must write it back before the next request.
 */
package app.selratra.ru.selratra.presentation.views;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * Asks for the next page when the list is scrolled down to its last rows. loadingState is 1 while
 * a page is loading; the presenter sets it to 2 when the page has come (or failed), so scrolling
 * asks again.
 */
public final class LinearInfiniteScrollListener extends RecyclerView.OnScrollListener {
    private static final int LOADING = 1;
    private static final int VISIBLE_THRESHOLD = 5;

    public final LinearLayoutManager layoutManager;
    public final Function0 loadMore;
    public int loadingState = 2;
    public int previousTotal;
    public int currentPage;

    public LinearInfiniteScrollListener(LinearLayoutManager layoutManager, Function0 loadMore) {
        this.layoutManager = layoutManager;
        this.loadMore = loadMore;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward and zero scrolls are ignored, and LOADING blocks repeats, so crossing the
        // threshold gives one loadMore call per page.
        if (dy <= 0 || this.loadingState == LOADING) {
            return;
        }
        int total = this.layoutManager.getItemCount();
        int lastVisible = this.layoutManager.findLastVisibleItemPosition();
        // Fires when the last visible index is within six of the end: with 40 items, at index 34
        // or more. With six items or fewer the bound is zero or below, so any downward scroll
        // asks.
        if (lastVisible >= total - 1 - VISIBLE_THRESHOLD) {
            this.previousTotal = total;
            this.currentPage++;
            this.loadingState = LOADING;
            this.loadMore.invoke();
        }
    }
}
