/*
 * Holds its NewsAdapter and the row's NewsItemView, found by id in the inflated layout, for use
 * when binding.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ru.selratra.sdk.uikit.view.NewsItemView;

public final class NewsItemHolder extends ViewHolder {
    public final NewsAdapter adapter;
    public final NewsItemView newsItemView;

    public NewsItemHolder(NewsAdapter newsAdapter, View view) {
        super(view);
        this.adapter = newsAdapter;
        this.newsItemView = (NewsItemView) view.findViewById(2131297068);
    }
}
