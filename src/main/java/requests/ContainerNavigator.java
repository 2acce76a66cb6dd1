/*
 * Zero-argument action on a RequestsListFragment: kind 0 opens the create-request screen preset
 * with the last loaded bunch value, and any other kind reloads the request list through the
 * presenter.
 */
package requests;

import kotlin.Unit;
import Y0.BaseMainFragment;
import createrequest.RequestArg;
import createrequest.RequestArgHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import models.KeyValue;

public final class ContainerNavigator extends Lambda implements Function0 {
    public final int kind;
    public final RequestsListFragment fragment;

    public ContainerNavigator(RequestsListFragment requestsListFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = requestsListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                RequestsListFragment requestsListFragment = this.fragment;
                RequestsPresenter presenter = requestsListFragment.getPresenter();
                KeyValue keyValue = presenter.lastBunch;
                // lastBunch is null before the first successful load, and then null is passed on
                // as the value.
                String str = keyValue != null ? keyValue.value : null;
                BaseMainFragment.navigateTo(requestsListFragment, new RequestArgHolder(new RequestArg(null, str, null, null, 13)));
                return Unit.INSTANCE;
            default:
                // Reloading reruns loadRequests, which first switches the screen to state 1.
                this.fragment.getPresenter().loadRequests();
                return Unit.INSTANCE;
        }
    }
}
