/*
 * Runs one of four fragment callbacks, picked by action. Action 0 switches between the list and
 * chart views. Action 1 moves the empty-state text by half of a given size. The default action
 * builds a dialog of the available years with the current one checked, and registers action 2 as
 * its click handler. Action 2 then stores the picked year on the presenter and redraws from the
 * data the presenter already holds, with no new request.
 */
package meters3;

import android.widget.TextView;

import app.selratra.ru.selratra.R;

import app.consumption.model.ConsumptionModel;
import app.consumption.model.CounterModel;

import app.ui.TextValue;
import app.ui.ViewMode;

import app.counters.CounterPresentationModel;
import app.counters.HistoryPresentationModel;

import dialogs.ClickFactory;

import util.collections.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.attach.sheets.ListDialogArgs;
import app.attach.sheets.SelectableItem;

public final class HistoryYearSelectionFunction extends Lambda implements Function1 {
    // Selects which of the fragment callbacks this instance runs.
    public final int action;
    /**
     * The fragment owning the presenter; every action goes through it.
     */
    public final MetersHistoryFragment view;

    public HistoryYearSelectionFunction(MetersHistoryFragment metersHistoryFragment, int i) {
        super(1);
        this.action = i;
        this.view = metersHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MetersHistoryFragment metersHistoryFragment = this.view;
        switch (this.action) {
            case 0:
                ViewMode viewMode = (ViewMode) obj;
                Intrinsics.checkNotNullParameter(viewMode, "it");
                // ViewMode values other than LIST and CHARTS change nothing.
                if (viewMode.equals(ViewMode.LIST)) {
                    metersHistoryFragment.toggleRecyclerViews(true, false);
                } else if (viewMode.equals(ViewMode.CHARTS)) {
                    metersHistoryFragment.toggleRecyclerViews(false, true);
                }
                return unit;
            case 1:
                int intValue = ((Number) obj).intValue();
                TextView textView = (TextView) metersHistoryFragment.findCachedView(R.id.emptyTextView);
                Intrinsics.checkNotNullExpressionValue(textView, "emptyTextView");
                // Half the incoming value, truncated: 45 gives (int) 22.5 = 22.
                ViewExtensionsKt.updateMargins(textView, null, null, (int) (intValue * 0.5f), 7);
                return unit;
            case 2:
                SelectableItem selectableItem = (SelectableItem) obj;
                Intrinsics.checkNotNullParameter(selectableItem, "it");
                MetersHistoryPresenter metersHistoryPresenter = metersHistoryFragment.getPresenter();
                String text = selectableItem.text;
                Intrinsics.checkNotNullParameter(text, "selectYear");
                // Stored before historyData is checked, so the choice survives even with no data
                // yet; a later refresh keeps it if that year is still present.
                metersHistoryPresenter.selectedYear = text;
                Pair historyData = metersHistoryPresenter.historyData;
                if (historyData != null) {
                    Object obj2 = historyData.getFirst();
                    MetersHistoryFragment metersHistoryFragment2 = (MetersHistoryFragment) metersHistoryPresenter.getView();
                    if (metersHistoryFragment2 != null) {
                        String str = metersHistoryPresenter.selectedYear;
                        if (str == null) {
                            str = "";
                        }
                        HistoryPresentationModel historyPresentationModel = (HistoryPresentationModel) obj2;
                        Iterator it = historyPresentationModel.counters.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it.next();
                            // Matches by exact string equality on the year.
                            if (Intrinsics.areEqual(((CounterPresentationModel) obj).year, metersHistoryPresenter.selectedYear)) {
                                break;
                            }
                        }
                        // Unlike the refresh path, nothing falls back here. Every year the dialog
                        // offers must have an entry in the presentation counters, or this throws.
                        Intrinsics.checkNotNull(obj);
                        ArrayList arrayList = ((CounterPresentationModel) obj).counterDataSet;
                        Object obj3;
                        Iterator it2 = ((ConsumptionModel) historyData.getSecond()).counters.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                obj3 = null;
                                break;
                            }
                            obj3 = it2.next();
                            if (Intrinsics.areEqual(((CounterModel) obj3).year, metersHistoryPresenter.selectedYear)) {
                                break;
                            }
                        }
                        // The chart counters must also contain the picked year.
                        Intrinsics.checkNotNull(obj3);
                        metersHistoryFragment2.showContent(str, arrayList, ((CounterModel) obj3).counterDataSet, historyPresentationModel.message);
                    }
                }
                return unit;
            default:
                TextValue textValue = (TextValue) obj;
                Intrinsics.checkNotNullParameter(textValue, "it");
                MetersHistoryPresenter metersHistoryPresenter2 = metersHistoryFragment.getPresenter();
                if (metersHistoryPresenter2.historyData != null) {
                    MetersHistoryFragment metersHistoryFragment3 = (MetersHistoryFragment) metersHistoryPresenter2.getView();
                    if (metersHistoryFragment3 != null) {
                        String str2 = metersHistoryPresenter2.selectedYear;
                        // Safe to demand once historyData is set, because each success path sets
                        // selectedYear before historyData.
                        Intrinsics.checkNotNull(str2);
                        Pair historyData2 = metersHistoryPresenter2.historyData;
                        Intrinsics.checkNotNull(historyData2);
                        // The dialog lists the years of the chart model, the second element of the
                        // pair.
                        Iterable iterable = ((ConsumptionModel) historyData2.getSecond()).years;
                        Intrinsics.checkNotNullParameter(iterable, "years");
                        String string = metersHistoryFragment3.getString(2131821235);
                        // Presizes the list to the collection's size, or to 10 when the iterable's
                        // size is unknown.
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        Iterator it3 = iterable.iterator();
                        while (it3.hasNext()) {
                            String year = (String) it3.next();
                            // Only the item equal to the current year is marked. With "2022"
                            // selected and years ["2023", "2022"], the second item is checked.
                            arrayList2.add(new SelectableItem(year, str2.equals(year), null, null, 60));
                        }
                        // A new instance with action 2 receives the picked item, which closes the
                        // loop back into case 2.
                        ClickFactory.showListDialog(metersHistoryFragment3.getContext(), new ListDialogArgs(string, arrayList2, false, null, metersHistoryFragment3.getAppTheme(), 1020), new HistoryYearSelectionFunction(metersHistoryFragment3, 2));
                    }
                }
                return unit;
        }
    }
}
