/*
 * One-argument callback for news rows. Mode 0 forwards the item to the adapter's onItemChecked and
 * any other mode to onNotificationChecked. Both are called as two-argument functions with the
 * holder's NewsItemView first.
 */
package app.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class NewsItemSelectHandler extends Lambda implements Function1 {
    public final int kind;
    public final NewsAdapter adapter;
    public final NewsItemHolder holder;

    public NewsItemSelectHandler(NewsAdapter newsAdapter, NewsItemHolder newsItemHolder, int i10) {
        super(1);
        this.kind = i10;
        this.adapter = newsAdapter;
        this.holder = newsItemHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                NewsItem2 newsItem2 = (NewsItem2) obj;
                Intrinsics.checkNotNullParameter(newsItem2, "it");
                ((Function2) this.adapter.onItemChecked).invoke(this.holder.newsItemView, newsItem2);
                return Unit.INSTANCE;
            default:
                NewsItem2 newsItem22 = (NewsItem2) obj;
                Intrinsics.checkNotNullParameter(newsItem22, "it");
                ((Function2) this.adapter.onNotificationChecked).invoke(this.holder.newsItemView, newsItem22);
                return Unit.INSTANCE;
        }
    }
}
