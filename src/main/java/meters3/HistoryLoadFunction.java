/*
 * Runs one of six presenter callbacks, picked by action, for the meter-history streams. Actions 0
 * and 3 turn a History into a pair of a HistoryPresentationModel and a ConsumptionModel. Actions 1
 * and 4 take that pair on success, store it with the chosen year on the presenter and draw the
 * content. Actions 2 and 5 handle errors. The first load (0–2) always starts from the first year.
 * A refresh (3–5) keeps the user's year and, on error, returns the state to its settled form.
 */
package meters3;

import app.selratra.ru.selratra.domain.models.meters.history.History;

import app.consumption.model.ConsumptionModel;
import app.consumption.model.CounterModel;

import app.counters.CounterPresentationModel;
import app.counters.HistoryPresentationModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoryLoadFunction extends Lambda implements Function1 {
    // Selects which of the presenter callbacks this instance runs.
    public final int action;
    /**
     * Shared with every callback, which reads and writes its state, selectedYear and historyData.
     */
    public final MetersHistoryPresenter presenter;

    public HistoryLoadFunction(MetersHistoryPresenter metersHistoryPresenter, int i) {
        // Declares an arity of one, matching Function1.
        super(1);
        this.action = i;
        this.presenter = metersHistoryPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MetersHistoryPresenter metersHistoryPresenter = this.presenter;
        switch (this.action) {
            case 0:
                History history = (History) obj;
                Intrinsics.checkNotNullParameter(history, "it");
                // The first element feeds the list and the second feeds the charts; actions 1 and
                // 4 cast them in that order.
                return new Pair(metersHistoryPresenter.historyMapper.toPresentation(history), metersHistoryPresenter.chartMapper.map(history));
            case 1:
                Pair pair = (Pair) obj;
                HistoryPresentationModel historyPresentationModel = (HistoryPresentationModel) pair.getFirst();
                boolean isEmpty = historyPresentationModel.years.isEmpty();
                MetersHistoryPresenter metersHistoryPresenter2 = this.presenter;
                if (isEmpty) {
                    // With no years, neither historyData nor selectedYear is replaced.
                    metersHistoryPresenter2.setState(6);
                } else {
                    // A first load always resets the choice to the first year, even if one was set
                    // earlier.
                    metersHistoryPresenter2.selectedYear = (String) CollectionsKt.first(historyPresentationModel.years);
                    metersHistoryPresenter2.historyData = pair;
                    metersHistoryPresenter2.setState(4);
                    MetersHistoryFragment metersHistoryFragment = (MetersHistoryFragment) metersHistoryPresenter2.getView();
                    // The view may be detached; the state and data are stored anyway.
                    if (metersHistoryFragment != null) {
                        String str = metersHistoryPresenter2.selectedYear;
                        // Takes the first entry of each counter list without matching the year.
                        // Non-empty years must therefore come with non-empty counters, or first
                        // throws NoSuchElementException.
                        metersHistoryFragment.showContent(str == null ? "" : str, ((CounterPresentationModel) CollectionsKt.first(historyPresentationModel.counters)).counterDataSet, ((CounterModel) CollectionsKt.first(((ConsumptionModel) pair.getSecond()).counters)).counterDataSet, historyPresentationModel.message);
                    }
                }
                return unit;
            case 2:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                // Initial-load errors always end in state 2, whatever the state was.
                metersHistoryPresenter.setState(2);
                metersHistoryPresenter.onBaseError(th);
                return unit;
            case 3:
                History history2 = (History) obj;
                Intrinsics.checkNotNullParameter(history2, "it");
                return new Pair(metersHistoryPresenter.historyMapper.toPresentation(history2), metersHistoryPresenter.chartMapper.map(history2));
            case 4:
                Pair pair2 = (Pair) obj;
                HistoryPresentationModel historyPresentationModel2 = (HistoryPresentationModel) pair2.getFirst();
                boolean isEmpty2 = historyPresentationModel2.years.isEmpty();
                MetersHistoryPresenter metersHistoryPresenter3 = this.presenter;
                if (isEmpty2) {
                    metersHistoryPresenter3.setState(6);
                } else {
                    // A refresh keeps the user's chosen year and falls back to the first when none
                    // was chosen or the chosen one is no longer present.
                    if (metersHistoryPresenter3.selectedYear == null || !CollectionsKt.contains(historyPresentationModel2.years, metersHistoryPresenter3.selectedYear)) {
                        metersHistoryPresenter3.selectedYear = (String) CollectionsKt.first(historyPresentationModel2.years);
                    }
                    metersHistoryPresenter3.historyData = pair2;
                    metersHistoryPresenter3.setState(4);
                    MetersHistoryFragment metersHistoryFragment2 = (MetersHistoryFragment) metersHistoryPresenter3.getView();
                    if (metersHistoryFragment2 != null) {
                        // The empty string is used only for display; matching below still uses the
                        // nullable field.
                        String str2 = metersHistoryPresenter3.selectedYear;
                        if (str2 == null) {
                            str2 = "";
                        }
                        Object obj2;
                        // Searches linearly for the entry whose year equals the selection. With
                        // years ["2023", "2022"] and "2022" chosen, the second entry is used.
                        Iterator it = historyPresentationModel2.counters.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                obj2 = null;
                                break;
                            }
                            obj2 = it.next();
                            if (Intrinsics.areEqual(((CounterPresentationModel) obj2).year, metersHistoryPresenter3.selectedYear)) {
                                break;
                            }
                        }
                        // Falls back to the first entry if the refreshed data has no match for the year.
                        if (obj2 == null) obj2 = CollectionsKt.first(historyPresentationModel2.counters);
                        ArrayList arrayList = ((CounterPresentationModel) obj2).counterDataSet;
                        Object obj3;
                        // The chart list is searched on its own, so the list and the chart can
                        // fall back independently.
                        Iterator it2 = ((ConsumptionModel) pair2.getSecond()).counters.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                obj3 = null;
                                break;
                            }
                            obj3 = it2.next();
                            if (Intrinsics.areEqual(((CounterModel) obj3).year, metersHistoryPresenter3.selectedYear)) {
                                break;
                            }
                        }
                        if (obj3 == null) obj3 = CollectionsKt.first(((ConsumptionModel) pair2.getSecond()).counters);
                        metersHistoryFragment2.showContent(str2, arrayList, ((CounterModel) obj3).counterDataSet, historyPresentationModel2.message);
                    }
                }
                return unit;
            default:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, "it");
                int i = metersHistoryPresenter.state;
                // Maps a refreshing state back to its settled one: 3 becomes 2, 5 becomes 4 and 7
                // becomes 6. Any other state gives -1, which setState stores without changing the
                // view.
                metersHistoryPresenter.setState(i != 3 ? i != 5 ? i != 7 ? -1 : 6 : 4 : 2);
                metersHistoryPresenter.onBaseError(th2);
                return unit;
        }
    }
}
