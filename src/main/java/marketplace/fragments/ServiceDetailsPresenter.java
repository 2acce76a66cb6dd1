/*
 * Loads one marketplace service for DetailsCategoryFragment. performAction sets the view's state,
 * normalizes the action path and subscribes to the use case's details stream, with
 * ServiceDetailsCallback 0 for success and 1 for errors.
 */
package marketplace.fragments;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import Y0.BasePresenter;

import services.ServicesSelector;

public final class ServiceDetailsPresenter extends BasePresenter {
    public static final int $stable = 0;
    /**
     * Use case that supplies the store, the API and the stream wrappers. It must be non-null.
     */
    public final ServicesSelector useCase;

    public ServiceDetailsPresenter(ServicesSelector servicesSelector) {
        Intrinsics.checkNotNullParameter(servicesSelector, "marketplaceUseCase");
        this.useCase = servicesSelector;
    }

    public final void performAction(int state, String action) {
        DetailsCategoryFragment detailsCategoryFragment = (DetailsCategoryFragment) getView();
        if (detailsCategoryFragment != null) {
            detailsCategoryFragment.showState(state);
        }
        ServicesSelector servicesSelector = this.useCase;
        servicesSelector.getClass();
        // A leading slash is stripped, so "/services/7" becomes "services/7". A slash anywhere
        // else leaves the text as it is, because removePrefix drops only a prefix.
        if (StringsKt.contains(action, "/", false)) {
            action = StringsKt.removePrefix(action, "/");
        }
        servicesSelector.store.getClass();
        Intrinsics.checkNotNullParameter(action, "action");
        safeSubscribe(servicesSelector.wrapStream(servicesSelector.createCachedStream(servicesSelector.store.api.getServiceDetails(action))),
                new ServiceDetailsCallback(this, 0), new ServiceDetailsCallback(this, 1));
    }
}
