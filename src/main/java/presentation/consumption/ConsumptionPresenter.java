/*
 * Drives the consumption screen: it holds the loaded model, the selected year and a numeric view
 * state, and maps each state onto the visibility of the fragment's progress bar, swipe-refresh
 * layout, scrolling content and text view. refresh runs only from the settled states 2, 4 and 6.
 * It first moves to the matching loading state 3, 5 or 7, then requests meter consumption through
 * metersUseCase and maps the response body and the history into a ConsumptionModel. Success and
 * failure go to ConsumptionHandler kinds 2 and 3, which settle the state again.
 */
package presentation.consumption;

import app.consumption.model.ConsumptionModel;
import app.requests.details.MappingLambda;

import okhttp3.ResponseBody;

import io.reactivex.Single;


import Y0.BasePresenter;

import mappers.ConsumptionMapper;

import appeals2.CallbackDispatcher;

import repository.HistoryResponseMapper;
import repository.CounterMapper;

import services.SettingsPresenter;

import settings.TaskDispatcher;

import kotlin.collections.ArraysKt;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * viewState holds the last number passed to applyState. model and selectedYear are only set
 * from a non-empty result.
 */
public final class ConsumptionPresenter extends BasePresenter {

    /**
     * Supplies the counterMapper whose api refresh calls, and the subscribeOnIo and observeOnMain
     * wrappers applied to the request.
     */
    public final SettingsPresenter metersUseCase;
    /**
     * Its mapHistoryToPresentationModel turns the mapped history into the ConsumptionModel that
     * the handlers receive.
     */
    public final ConsumptionMapper historyMapper;
    public ConsumptionModel model;
    public int viewState;
    /**
     * Its year's counter data is what gets bound; it stays null until a kind-0 handler gets a
     * non-empty result.
     */
    public String selectedYear;

    public ConsumptionPresenter(SettingsPresenter metersUseCase, ConsumptionMapper consumptionMapper) {
        super();
        Intrinsics.checkNotNullParameter(metersUseCase, "metersUseCase");
        this.metersUseCase = metersUseCase;
        this.historyMapper = consumptionMapper;
    }

    /**
     * viewState is written before any check, so state 0, numbers with no case and calls made while
     * no view is attached still record the state. State 0 never touches the views.
     */
    public final void applyState(int i) {
        viewState = i;
        if (i == 0) {
            return;
        }
        ConsumptionFragment consumptionFragment = (ConsumptionFragment) getView();
        if (consumptionFragment == null) {
            return;
        }
        switch (i) {
            // State 1 shows only the progress bar and stops any running refresh indicator.
            case 1:
                ((ProgressBar) consumptionFragment.findCachedViewById(2131297195)).setVisibility(0);
                ((SwipeRefreshLayout) consumptionFragment.findCachedViewById(2131297364)).setRefreshing(false);
                ((SwipeRefreshLayout) consumptionFragment.findCachedViewById(2131297364)).setVisibility(8);
                ((NestedScrollView) consumptionFragment.findCachedViewById(2131296483)).setVisibility(8);
                ((TextView) consumptionFragment.findCachedViewById(2131296713)).setVisibility(8);
                return;
            case 2:
                ((ProgressBar) consumptionFragment.findCachedViewById(2131297195)).setVisibility(8);
                ((SwipeRefreshLayout) consumptionFragment.findCachedViewById(2131297364)).setRefreshing(false);
                ((SwipeRefreshLayout) consumptionFragment.findCachedViewById(2131297364)).setVisibility(0);
                ((NestedScrollView) consumptionFragment.findCachedViewById(2131296483)).setVisibility(8);
                ((TextView) consumptionFragment.findCachedViewById(2131296713)).setVisibility(8);
                return;
            // States 3, 5 and 7 are the loading twins of 2, 4 and 6. They have the same visibility
            // but leave setRefreshing alone, so a pull-to-refresh spinner keeps turning while the
            // request runs.
            case 3:
                ((ProgressBar) consumptionFragment.findCachedViewById(2131297195)).setVisibility(8);
                ((SwipeRefreshLayout) consumptionFragment.findCachedViewById(2131297364)).setVisibility(0);
                ((NestedScrollView) consumptionFragment.findCachedViewById(2131296483)).setVisibility(8);
                ((TextView) consumptionFragment.findCachedViewById(2131296713)).setVisibility(8);
                return;
            case 4:
                ((ProgressBar) consumptionFragment.findCachedViewById(2131297195)).setVisibility(8);
                ((SwipeRefreshLayout) consumptionFragment.findCachedViewById(2131297364)).setRefreshing(false);
                ((SwipeRefreshLayout) consumptionFragment.findCachedViewById(2131297364)).setVisibility(0);
                ((NestedScrollView) consumptionFragment.findCachedViewById(2131296483)).setVisibility(0);
                ((TextView) consumptionFragment.findCachedViewById(2131296713)).setVisibility(8);
                return;
            case 5:
                ((ProgressBar) consumptionFragment.findCachedViewById(2131297195)).setVisibility(8);
                ((SwipeRefreshLayout) consumptionFragment.findCachedViewById(2131297364)).setVisibility(0);
                ((NestedScrollView) consumptionFragment.findCachedViewById(2131296483)).setVisibility(0);
                ((TextView) consumptionFragment.findCachedViewById(2131296713)).setVisibility(8);
                return;
            // State 6 swaps the content for the text view; the handlers pick it when the years
            // list is empty.
            case 6:
                ((ProgressBar) consumptionFragment.findCachedViewById(2131297195)).setVisibility(8);
                ((SwipeRefreshLayout) consumptionFragment.findCachedViewById(2131297364)).setRefreshing(false);
                ((SwipeRefreshLayout) consumptionFragment.findCachedViewById(2131297364)).setVisibility(0);
                ((NestedScrollView) consumptionFragment.findCachedViewById(2131296483)).setVisibility(8);
                ((TextView) consumptionFragment.findCachedViewById(2131296713)).setVisibility(0);
                return;
            case 7:
                ((ProgressBar) consumptionFragment.findCachedViewById(2131297195)).setVisibility(8);
                ((SwipeRefreshLayout) consumptionFragment.findCachedViewById(2131297364)).setVisibility(0);
                ((NestedScrollView) consumptionFragment.findCachedViewById(2131296483)).setVisibility(8);
                ((TextView) consumptionFragment.findCachedViewById(2131296713)).setVisibility(0);
                return;
            // Any other number, such as the -1 that handler kind 3 can pass, leaves every view
            // unchanged.
            default:
                return;
        }
    }

    /**
     * The screen's modes are the view states of applyState.
     */
    public final void setMode(int mode) {
        applyState(mode);
    }

    public final void refresh() {
        // Only the settled states let a refresh start. From a loading state, or from 0 or 1,
        // nothing is requested, so a second refresh cannot overlap one that is still running.
        if (ArraysKt.asList(new Integer[]{2, 6, 4}).contains(viewState)) {
            int i = viewState;
            // Maps 2 to 3, 4 to 5 and 6 to 7; the 0 branch cannot be reached behind the guard
            // above.
            applyState(i != 2 ? i != 4 ? i != 6 ? 0 : 7 : 5 : 3);
            SettingsPresenter settingsPresenter = metersUseCase;
            CounterMapper metersRepository = settingsPresenter.counterMapper;
            Single<ResponseBody> history = metersRepository.api.getMetersConsumption();
            HistoryResponseMapper responseMapper = new HistoryResponseMapper(metersRepository, 0);
            // Wraps responseMapper as the function for the first map over the raw response body.
            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(19, responseMapper);
            Single observable = settingsPresenter.observeOnMain(settingsPresenter.subscribeOnIo(history.map(callbackDispatcher)));
            // A bound reference to historyMapper.mapHistoryToPresentationModel; TaskDispatcher
            // wraps it as the function for the second map, applied after the main-thread
            // observeOn.
            MappingLambda mappingLambda = new MappingLambda(1, historyMapper, ConsumptionMapper.class, "mapHistoryToPresentationModel",
                    "mapHistoryToPresentationModel(Lapp/selratra/ru/selratra/domain/models/meters/history/History;)Lapp/selratra/ru/selratra/presentation/ui/fragments/meters/consumption/models/ConsumptionPresentationModel;",
                    17);
            TaskDispatcher taskDispatcher = new TaskDispatcher(4, mappingLambda);
            // Kind 2 looks up counters by the current selectedYear, which must already be set
            // by an earlier kind-0 load. Kind 3 returns the screen to its settled state on
            // failure.
            safeSubscribe(observable.map(taskDispatcher), new ConsumptionHandler(this, 2), new ConsumptionHandler(this, 3));
        }
    }
}
