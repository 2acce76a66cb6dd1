/*
 * Callbacks that carry a consumption load's outcome back into ConsumptionPresenter, with kind
 * choosing the behaviour. Kinds 0 and 2 take a ConsumptionModel: a non-empty years list is stored,
 * view state 4 is shown and one counter's data set is bound to the fragment, while an empty list
 * shows state 6. Kind 1 and every other kind take a Throwable, set a view state and pass the error
 * to onBaseError.
 */
package presentation.consumption;

import kotlin.Unit;

import app.consumption.model.ConsumptionModel;
import app.consumption.model.CounterModel;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

public final class ConsumptionHandler extends Lambda implements Function1 {

    public final int kind;
    public final ConsumptionPresenter presenter;

    /**
     * super(1) gives the lambda an arity of one, matching the single value that invoke receives.
     */
    public ConsumptionHandler(ConsumptionPresenter consumptionPresenter, int kind) {
        super(1);
        this.kind = kind;
        this.presenter = consumptionPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ConsumptionModel consumptionModel = (ConsumptionModel) obj;
                // The years list alone decides between the content state and the empty state;
                // counters is not checked here.
                boolean isEmpty = consumptionModel.years.isEmpty();
                ConsumptionPresenter consumptionPresenter = presenter;
                if (!isEmpty) {
                    // Kind 0 resets the selection to the first entry of years. Kind 2 keeps
                    // whatever selectedYear already holds.
                    consumptionPresenter.selectedYear = (String) CollectionsKt.first(consumptionModel.years);
                    consumptionPresenter.model = consumptionModel;
                    // The state changes even with no view attached, so viewState stays current;
                    // only the binding below needs the fragment.
                    consumptionPresenter.applyState(4);
                    ConsumptionFragment consumptionFragment = (ConsumptionFragment) consumptionPresenter.getView();
                    if (consumptionFragment != null) {
                        String str = consumptionPresenter.selectedYear;
                        Intrinsics.checkNotNull(str);
                        // Binds the first entry of counters, not the one whose year matches
                        // selectedYear; first throws if counters is empty while years is not.
                        consumptionFragment.bindConsumptionData(str, ((CounterModel) CollectionsKt.first(consumptionModel.counters)).counterDataSet);
                    }
                } else {
                    // An empty years list shows state 6 and leaves model and selectedYear
                    // unchanged.
                    consumptionPresenter.applyState(6);
                }
                return Unit.INSTANCE;
            case 1:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                ConsumptionPresenter consumptionPresenter2 = presenter;
                // Errors from the kind-0 load settle on state 2, which shows only the
                // swipe-refresh layout and hides the content and the text view.
                consumptionPresenter2.applyState(2);
                consumptionPresenter2.onBaseError(th);
                return Unit.INSTANCE;
            case 2:
                ConsumptionModel consumptionModel2 = (ConsumptionModel) obj;
                boolean isEmpty2 = consumptionModel2.years.isEmpty();
                ConsumptionPresenter consumptionPresenter3 = presenter;
                if (!isEmpty2) {
                    consumptionPresenter3.model = consumptionModel2;
                    consumptionPresenter3.applyState(4);
                    ConsumptionFragment consumptionFragment2 = (ConsumptionFragment) consumptionPresenter3.getView();
                    if (consumptionFragment2 != null) {
                        String str2 = consumptionPresenter3.selectedYear;
                        Intrinsics.checkNotNull(str2);
                        ConsumptionModel consumptionModel3 = consumptionPresenter3.model;
                        Intrinsics.checkNotNull(consumptionModel3);
                        // A linear search for the first counter whose year equals selectedYear;
                        // obj2 stays null when none matches.
                        Iterator it = consumptionModel3.counters.iterator();
                        Object obj2;
                        while (true) {
                            if (!it.hasNext()) {
                                obj2 = null;
                                break;
                            }
                            obj2 = it.next();
                            if (Intrinsics.areEqual(((CounterModel) obj2).year, consumptionPresenter3.selectedYear)) {
                                break;
                            }
                        }
                        // Throws when the new model has no counter for the kept selectedYear,
                        // because nothing resets the selection on this path.
                        Intrinsics.checkNotNull(obj2);
                        consumptionFragment2.bindConsumptionData(str2, ((CounterModel) obj2).counterDataSet);
                    }
                } else {
                    consumptionPresenter3.applyState(6);
                }
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, "it");
                ConsumptionPresenter consumptionPresenter4 = presenter;
                int i = consumptionPresenter4.viewState;
                // Undoes the loading state set by refresh: 3 goes back to 2, 5 to 4 and 7 to 6.
                // Any other state gives -1, which applyState stores but matches no case, so the
                // views stay as they are. For example, a refresh started from 4 sets 5, and a
                // failure here restores 4.
                consumptionPresenter4.applyState(i != 3 ? i != 5 ? i != 7 ? -1 : 6 : 4 : 2);
                consumptionPresenter4.onBaseError(th2);
                return Unit.INSTANCE;
        }
    }
}
