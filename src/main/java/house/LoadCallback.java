/*
 * Handles success and failure results for InformationPresenter's loads as one-argument callbacks
 * whose behavior is fixed by a branch number. Success branches set state 4 and give the received
 * list to the attached HouseInfoFragment. Error branches pass the throwable to onBaseError, either
 * after setting state 2 or after rolling back a state the presenter is currently in.
 */
package house;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadCallback extends Lambda implements Function1 {
    /**
     * 0 and 2 run the same success handling; 1 is a plain error; any other value runs the rollback
     * error handling.
     */
    public final int branch;
    public final InformationPresenter presenter;

    public LoadCallback(InformationPresenter informationPresenter, int i) {
        super(1);
        this.branch = i;
        this.presenter = informationPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                InformationPresenter informationPresenter = this.presenter;
                // State 4 is set before the list is shown, and the list is skipped, but the state
                // kept, when no view is attached.
                informationPresenter.setState(4);
                HouseInfoFragment informationView = (HouseInfoFragment) informationPresenter.getView();
                if (informationView != null) {
                    informationView.showHouseElements(list);
                }
                return Unit.INSTANCE;
            case 1:
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                InformationPresenter informationPresenter2 = this.presenter;
                // Sets state 2 before reporting, so the presenter's view is updated before
                // onBaseError runs.
                informationPresenter2.setState(2);
                informationPresenter2.onBaseError(error);
                return Unit.INSTANCE;
            case 2:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "it");
                InformationPresenter informationPresenter3 = this.presenter;
                informationPresenter3.setState(4);
                HouseInfoFragment informationView2 = (HouseInfoFragment) informationPresenter3.getView();
                if (informationView2 != null) {
                    informationView2.showHouseElements(list2);
                }
                return Unit.INSTANCE;
            default:
                Throwable error2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error2, "it");
                InformationPresenter informationPresenter4 = this.presenter;
                // Rolls back by current state: 3 becomes 2, 5 becomes 4, and any other state is
                // left as it is; in every case the error still reaches onBaseError.
                int state = informationPresenter4.state;
                if (state == 3) {
                    informationPresenter4.setState(2);
                } else if (state == 5) {
                    informationPresenter4.setState(4);
                }
                informationPresenter4.onBaseError(error2);
                return Unit.INSTANCE;
        }
    }
}
