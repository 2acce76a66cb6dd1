/*
 * Callbacks for the requests list load of RequestsPresenter, selected by kind. Kinds 0 and 2 take
 * a loaded ItemList, set state 4 when it has no items or state 6 and bind it otherwise, then store
 * its bunch and refresh the add button. Kind 1 handles a failure by showing state 2. Any other
 * kind handles a failure by stepping the current state back to its paired state. Both failure
 * branches then report the error.
 */
package requests;

import kotlin.Unit;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import models.ItemList;
import models.KeyValue;

public final class RequestsResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final RequestsPresenter presenter;

    public RequestsResultHandler(RequestsPresenter requestsPresenter, int kind) {
        super(1);
        this.kind = kind;
        this.presenter = requestsPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ItemList itemList = (ItemList) obj;
                java.util.List arrayList = itemList.items;
                KeyValue keyValue = itemList.bunch;
                // An empty list only sets state 4; bindScreen is called only when there are items.
                boolean isEmpty = arrayList.isEmpty();
                RequestsPresenter requestsPresenter = this.presenter;
                if (isEmpty) {
                    requestsPresenter.setState(4);
                } else {
                    requestsPresenter.setState(6);
                    RequestsListFragment requestsListFragment = (RequestsListFragment) requestsPresenter.getView();
                    if (requestsListFragment != null) {
                        requestsListFragment.bindScreen(itemList);
                    }
                }
                // The bunch is stored and the button updated on both branches, so a null bunch
                // also overwrites the previous one.
                requestsPresenter.lastBunch = keyValue;
                RequestsListFragment requestsListFragment2 = (RequestsListFragment) requestsPresenter.getView();
                if (requestsListFragment2 != null) {
                    requestsListFragment2.updateAddButton(keyValue);
                }
                return Unit.INSTANCE;
            case 1:
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                RequestsPresenter requestsPresenter2 = this.presenter;
                // The state switches before onBaseError, so the screen is already in state 2 when
                // the error is reported.
                requestsPresenter2.setState(2);
                requestsPresenter2.onBaseError(error);
                return Unit.INSTANCE;
            case 2:
                ItemList itemList2 = (ItemList) obj;
                java.util.List arrayList2 = itemList2.items;
                KeyValue keyValue2 = itemList2.bunch;
                boolean isEmpty2 = arrayList2.isEmpty();
                RequestsPresenter requestsPresenter3 = this.presenter;
                if (isEmpty2) {
                    requestsPresenter3.setState(4);
                } else {
                    requestsPresenter3.setState(6);
                    RequestsListFragment requestsListFragment3 = (RequestsListFragment) requestsPresenter3.getView();
                    if (requestsListFragment3 != null) {
                        requestsListFragment3.bindScreen(itemList2);
                    }
                }
                requestsPresenter3.lastBunch = keyValue2;
                RequestsListFragment requestsListFragment4 = (RequestsListFragment) requestsPresenter3.getView();
                if (requestsListFragment4 != null) {
                    requestsListFragment4.updateAddButton(keyValue2);
                }
                return Unit.INSTANCE;
            default:
                Throwable error2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error2, "it");
                RequestsPresenter requestsPresenter4 = this.presenter;
                int state = requestsPresenter4.state;
                // Maps 3 to 2, 5 to 4 and 7 to 6, and anything else to 0, which setState stores
                // without touching the view; e.g. a failure while in state 5 returns to state 4.
                requestsPresenter4.setState(state != 3 ? state != 5 ? state != 7 ? 0 : 6 : 4 : 2);
                requestsPresenter4.onBaseError(error2);
                return Unit.INSTANCE;
        }
    }
}
