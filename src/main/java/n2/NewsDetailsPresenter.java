/*
 * Presenter for the news details screen. It restores two saved ids from shared preferences and
 * writes them into the news API's polling state when a view attaches. It then loads one news item
 * through the use case, showing progress on the view while it loads. NewsLoadCallback binds the
 * result and marks it read. The values pushed by attachView are the ones getNews sends, so attach
 * must come before loadNews for them to apply.
 */
package n2;

import kotlin.text.StringsKt;

import Y0.BasePresenter;
import Y0.AppealView;

import app.meters.ui.UiBindingLambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import repository.PollingState;

import services.NewsReadPresenter;

import app.prefs.SharedPreferencesManager;

public final class NewsDetailsPresenter extends BasePresenter {
    public final NewsReadPresenter newsUseCase;
    public long savedId;
    public long savedTime;

    public NewsDetailsPresenter(NewsReadPresenter newsReadPresenter, SharedPreferencesManager sharedPreferencesManager) {
        Intrinsics.checkNotNullParameter(newsReadPresenter, "newsUseCase");
        Intrinsics.checkNotNullParameter(sharedPreferencesManager, "sharedPreferencesManager");
        this.newsUseCase = newsReadPresenter;
        String savedIdText = sharedPreferencesManager.getSavedId();
        // A missing or unparsable saved value leaves -1. For example, "abc" makes toLongOrNull
        // return null, so the id stays -1.
        long savedIdValue = -1;
        if (savedIdText != null) {
            Long parsedId = StringsKt.toLongOrNull(savedIdText);
            if (parsedId != null) {
                savedIdValue = parsedId.longValue();
            }
        } else {
            savedIdValue = -1;
        }
        this.savedId = savedIdValue;
        String savedTimeText = sharedPreferencesManager.getSavedTime();
        long savedTimeValue = -1;
        if (savedTimeText != null) {
            Long parsedTime = StringsKt.toLongOrNull(savedTimeText);
            if (parsedTime != null) {
                savedTimeValue = parsedTime.longValue();
            }
        }
        this.savedTime = savedTimeValue;
    }

    // The bits of mask select the defaults for omitted arguments.
    public static void loadNews(NewsDetailsPresenter newsDetailsPresenter, long newsId, Function1 onError, Function1 onLoaded, int mask) {
        int progressState;
        // With bit 2 clear the progress state is 5, and with it set the state is 1. Bit 4 replaces
        // onError and bit 8 replaces onLoaded with the NewsCallbacks no-ops. For example, mask 14
        // gives state 1 with both no-ops.
        if ((mask & 2) == 0) {
            progressState = 5;
        } else {
            progressState = 1;
        }
        if ((mask & 4) != 0) {
            onError = NewsCallbacks.ignoreThrowable;
        }
        Function1 errorCallback = onError;
        if ((mask & 8) != 0) {
            onLoaded = NewsCallbacks.ignoreNewsItem;
        }
        // Throws a NullPointerException at once if the presenter is null.
        newsDetailsPresenter.getClass();
        newsDetailsPresenter.showProgress(progressState);
        NewsReadPresenter newsReadPresenter = newsDetailsPresenter.newsUseCase;
        PollingState pollingState = newsReadPresenter.newsApi;
        // getNews receives the polling state's lastRequestTime and lastResponseTime. Success goes
        // to NewsLoadCallback, and errors go to UiBindingLambda along with the chosen error
        // callback.
        newsDetailsPresenter.safeSubscribe(newsReadPresenter.wrapStream(newsReadPresenter.createCachedStream(pollingState.api.getNews(pollingState.lastRequestTime, pollingState.lastResponseTime, newsId))), new NewsLoadCallback(newsDetailsPresenter, newsId, onLoaded), new UiBindingLambda(29, newsDetailsPresenter, errorCallback));
    }

    public final void attachView(NewsDetailsFragment newsDetailsFragment) {
        Intrinsics.checkNotNullParameter(newsDetailsFragment, "view");
        super.attach(newsDetailsFragment);
        // savedId goes to lastResponseTime and savedTime to lastRequestTime. Calling loadNews
        // before this leaves whatever values the polling state already held.
        PollingState pollingState = this.newsUseCase.newsApi;
        pollingState.lastResponseTime = this.savedId;
        pollingState.lastRequestTime = this.savedTime;
    }

    @Override
    public final void attach(AppealView appealView) {
        // The generic attach casts the view, so any view other than NewsDetailsFragment throws
        // ClassCastException.
        attachView((NewsDetailsFragment) appealView);
    }

    public final void showProgress(int i) {
        // State 0 is ignored, and nothing happens while no view is attached.
        if (i != 0) {
            NewsDetailsFragment newsDetailsFragment = (NewsDetailsFragment) getView();
            if (newsDetailsFragment != null) {
                newsDetailsFragment.onStateChanged(i);
            }
        }
    }

    /** Loads the news item with the progress state and no extra callbacks. */
    public final void loadNews(long newsId) {
        loadNews(this, newsId, null, null, 14);
    }

    /** The organization the news is read for (sent as Organization-Id). */
    public final long getStartDate() {
        return this.savedTime;
    }

    public final void setStartDate(long value) {
        // A change made after attach reaches the polling state only at the next attachView.
        this.savedTime = value;
    }

    /** The account the news is read for (sent as Account-Id). */
    public final long getEndDate() {
        return this.savedId;
    }

    public final void setEndDate(long value) {
        this.savedId = value;
    }

    public final NewsReadPresenter getStepUseCase() {
        return this.newsUseCase;
    }
}
