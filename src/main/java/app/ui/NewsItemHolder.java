package app.ui;

import android.view.View;

import recycler.RecyclerHolder;

import ru.selratra.sdk.uikit.view.NewsItemView;

/**
 * Holds one news row view together with the adapter that supplies its callbacks.
 */
public final class NewsItemHolder extends RecyclerHolder {
    public final NewsAdapter adapter;
    public final NewsItemView newsItemView;

    public NewsItemHolder(NewsAdapter newsAdapter, View view) {
        super(view);
        this.adapter = newsAdapter;
        this.newsItemView = (NewsItemView) view.findViewById(2131297068);
    }
}
