package app.ui;

import core.Unit2;

import functions.ButtonAction;

import functions.ValueCallback;

import runtime.FunctionBase;

import runtime.Intrinsics;

/**
 * A one-argument callback that passes a NewsItem2 on to the adapter: kind 0 calls onItemChecked,
 * and any other kind calls onNotificationChecked.
 */
public final class NewsItemSelectHandler extends FunctionBase implements ValueCallback {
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
                ((ButtonAction) this.adapter.onItemChecked).invoke(this.holder.newsItemView, newsItem2);
                return Unit2.INSTANCE;
            default:
                NewsItem2 newsItem22 = (NewsItem2) obj;
                Intrinsics.checkNotNullParameter(newsItem22, "it");
                ((ButtonAction) this.adapter.onNotificationChecked).invoke(this.holder.newsItemView, newsItem22);
                return Unit2.INSTANCE;
        }
    }
}
