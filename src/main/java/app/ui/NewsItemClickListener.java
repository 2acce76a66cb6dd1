/*
 * Tap listener that passes its NewsItem2 to a NewsItemSelectHandler. NewsAdapter uses kind 0 on a
 * row's content area and kind 1 on its checkable area.
 */
package app.ui;

import android.view.View;

import ru.selratra.sdk.uikit.view.NewsItemView;

public final class NewsItemClickListener implements View.OnClickListener {
    public final int kind;

    public final NewsItemSelectHandler handler;
    public final NewsItem2 item;

    public NewsItemClickListener(NewsItemSelectHandler newsItemSelectHandler, NewsItem2 newsItem, int i10) {
        this.kind = i10;
        this.handler = newsItemSelectHandler;
        this.item = newsItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NewsItem2 newsItem = this.item;
                NewsItemSelectHandler fn = this.handler;
                int i10 = NewsItemView.defaultFlags;
                fn.invoke(newsItem);
                return;
            // Both kinds behave the same: each calls the handler with the stored item.
            default:
                NewsItem2 newsItem2 = this.item;
                NewsItemSelectHandler fn2 = this.handler;
                int i11 = NewsItemView.defaultFlags;
                fn2.invoke(newsItem2);
                return;
        }
    }
}
