/*
 * Three shared single-argument no-op functions, chosen by kind: 0 takes a NewsAction, 1 a
 * Throwable and 2 a NewsItem. Each only checks that its argument is non-null and returns Unit.
 * NewsDetailsPresenter.loadNews uses the Throwable and NewsItem ones as defaults when mask bits
 * replace the caller's callbacks.
 */
package n2;

import kotlin.Unit;

import app.selratra.ru.selratra.domain.models.news.NewsItem;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class NewsCallbacks extends Lambda implements Function1 {
    public static final NewsCallbacks ignoreAction;
    public static final NewsCallbacks ignoreThrowable;
    public static final NewsCallbacks ignoreNewsItem;
    public final int kind;

    static {
        // Arity 1 matches Function1; the second argument picks the kind.
        NewsCallbacks newsCallbacks = new NewsCallbacks(1, 0);
        ignoreAction = newsCallbacks;
        NewsCallbacks newsCallbacks2 = new NewsCallbacks(1, 1);
        ignoreThrowable = newsCallbacks2;
        NewsCallbacks newsCallbacks3 = new NewsCallbacks(1, 2);
        ignoreNewsItem = newsCallbacks3;
    }

    public NewsCallbacks(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((NewsAction) obj, "it");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 takes the NewsItem path.
            default:
                Intrinsics.checkNotNullParameter((NewsItem) obj, "it");
                return Unit.INSTANCE;
        }
    }
}
