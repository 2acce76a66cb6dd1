/*
 * Loads the meter history and drives the history screen through an integer state. Both load paths
 * pick the reduced request when isMonthly is set and the full request otherwise, and pass it
 * through the use case's cache and wrapping. Each result is mapped into a presentation/chart pair
 * by the HistoryLoadFunction callbacks, which update the fields here. States 2, 4 and 6 are the
 * settled error, content and empty screens. States 3, 5 and 7 are the same screens during a
 * refresh, and state 1 is the first loading screen.
 */
package meters3;

import adapters.MapperFunction;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.selratra.ru.selratra.R;

import Y0.BasePresenter;

import mappers.ConsumptionMapper;

import form.DispatchingListener;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import mapping.HistoryMapper;

import io.reactivex.Single;

import repository.HistoryResponseMapper;

import services.SettingsPresenter;

public final class MetersHistoryPresenter extends BasePresenter {
    public final ConsumptionMapper chartMapper;
    /**
     * Pair of HistoryPresentationModel and ConsumptionModel from the last non-empty success; null
     * until one arrives.
     */
    public Pair historyData;
    /**
     * Read on every load and retry, so a change applies only to the next request.
     */
    public boolean isMonthly;
    public final SettingsPresenter metersUseCase;
    public final HistoryMapper historyMapper;
    /**
     * Year whose counters are shown; set together with historyData and by the year dialog.
     */
    public String selectedYear;
    /**
     * Last value passed to setState; retry and the refresh error handler branch on it.
     */
    public int state;

    public MetersHistoryPresenter(SettingsPresenter settingsPresenter, HistoryMapper historyMapper, ConsumptionMapper consumptionMapper) {
        Intrinsics.checkNotNullParameter(settingsPresenter, "metersUseCase");
        this.metersUseCase = settingsPresenter;
        this.historyMapper = historyMapper;
        this.chartMapper = consumptionMapper;
    }

    public final void loadData() {
        // Set before subscribing, so the loading view shows before any result can arrive.
        setState(1);
        Single wrapStream = this.isMonthly ? this.metersUseCase.wrapStream(this.metersUseCase.createCachedStream(this.metersUseCase.counterMapper.api.getReducedMetersHistory().map(new MapperFunction(21, new HistoryResponseMapper(this.metersUseCase.counterMapper, 2))))) : this.metersUseCase.wrapStream(this.metersUseCase.createCachedStream(this.metersUseCase.counterMapper.api.getMetersHistory().map(new MapperFunction(20, new HistoryResponseMapper(this.metersUseCase.counterMapper, 1)))));
        // Actions 0, 1 and 2 handle mapping, success and error for a first load.
        this.safeSubscribe(wrapStream.map(new DispatchingListener(3, new HistoryLoadFunction(this, 0))), new HistoryLoadFunction(this, 1), new HistoryLoadFunction(this, 2));
    }

    public final void retry() {
        // Starts a refresh only from a settled state. A call while loading or already refreshing
        // does nothing, so requests do not pile up.
        if (CollectionsKt.listOf((Object[]) new Integer[]{2, 6, 4}).contains(Integer.valueOf(this.state))) {
            // Example: content state 4 becomes 5, and the error handler maps 5 back to 4 if the
            // refresh fails.
            int i = this.state;
            // Switch to the refreshing variant of the current error, content or empty state.
            setState(i != 2 ? i != 4 ? i != 6 ? 0 : 7 : 5 : 3);
            Single wrapStream = this.isMonthly ? this.metersUseCase.wrapStream(this.metersUseCase.createCachedStream(this.metersUseCase.counterMapper.api.getReducedMetersHistory().map(new MapperFunction(21, new HistoryResponseMapper(this.metersUseCase.counterMapper, 2))))) : this.metersUseCase.wrapStream(this.metersUseCase.createCachedStream(this.metersUseCase.counterMapper.api.getMetersHistory().map(new MapperFunction(20, new HistoryResponseMapper(this.metersUseCase.counterMapper, 1)))));
            // Actions 3, 4 and 5 make up the refresh variant, which keeps the chosen year.
            this.safeSubscribe(wrapStream.map(new DispatchingListener(4, new HistoryLoadFunction(this, 3))), new HistoryLoadFunction(this, 4), new HistoryLoadFunction(this, 5));
        }
    }

    public final void setState(int i) {
        this.state = i;
        // State 0 is stored without touching the view.
        if (i != 0) {
            MetersHistoryFragment metersHistoryFragment = (MetersHistoryFragment) getView();
            if (metersHistoryFragment != null) {
                switch (i) {
                    case 1:
                        // The settled states 1, 2, 4 and 6 also stop the swipe-refresh spinner.
                        metersHistoryFragment.toggleLoadingViews(true, false, false, false);
                        ((SwipeRefreshLayout) metersHistoryFragment.findCachedView(R.id.swipeRefresh)).setRefreshing(false);
                        return;
                    case 2:
                        metersHistoryFragment.toggleLoadingViews(false, true, false, false);
                        ((SwipeRefreshLayout) metersHistoryFragment.findCachedView(R.id.swipeRefresh)).setRefreshing(false);
                        return;
                    case 3:
                        // The refreshing states 3, 5 and 7 leave the spinner running until a
                        // settled state follows.
                        metersHistoryFragment.toggleLoadingViews(false, true, false, false);
                        return;
                    case 4:
                        metersHistoryFragment.toggleLoadingViews(false, true, true, false);
                        ((SwipeRefreshLayout) metersHistoryFragment.findCachedView(R.id.swipeRefresh)).setRefreshing(false);
                        return;
                    case 5:
                        metersHistoryFragment.toggleLoadingViews(false, true, true, false);
                        return;
                    case 6:
                        metersHistoryFragment.toggleLoadingViews(false, true, false, true);
                        ((SwipeRefreshLayout) metersHistoryFragment.findCachedView(R.id.swipeRefresh)).setRefreshing(false);
                        return;
                    case 7:
                        metersHistoryFragment.toggleLoadingViews(false, true, false, true);
                        return;
                    // Unknown values such as -1 are stored, but the view is left unchanged.
                    default:
                        return;
                }
            }
        }
    }
}
