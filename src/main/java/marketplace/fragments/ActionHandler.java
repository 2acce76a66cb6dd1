/*
 * One single-argument callback that does one of three things, picked by index. Index 0 opens the
 * details screen for the clicked service under the owner's current main category, 1 shows the
 * items filtered by "contacts_with_description", and every other index finishes the host activity.
 * Each branch casts the message to the type it expects, so pairing an index with the wrong message
 * type fails with a ClassCastException.
 */
package marketplace.fragments;

import android.app.Activity;

import app.ui.ActionMessage;

import Y0.BaseMainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import marketplace.models.ServiceModel;
import P1.PlainSerializable;

public final class ActionHandler extends Lambda implements Function1 {
    public final MainCategoriesFragment owner;
    /**
     * Fixed at construction, it picks the same branch in invoke on every call.
     */
    public final int index;

    public ActionHandler(MainCategoriesFragment owner, int index) {
        super(1);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object message) {
        switch (index) {
            case 0: {
                ServiceModel model = (ServiceModel) message;
                Intrinsics.checkNotNullParameter(model, "service");
                MainCategoriesFragment fragment = this.owner;
                // The details argument carries the main category's subCategoryKey next to the
                // service, so the details screen knows which category the service came from.
                String mainCategoryKey = fragment.getMainCategory().subCategoryKey;
                DetailsArg detailsArg = new DetailsArg(mainCategoryKey, model);
                BaseMainFragment.navigate(fragment, new ServiceRoute(detailsArg));
                return Unit.INSTANCE;
            }
            case 1:
                Intrinsics.checkNotNullParameter((ActionMessage) message, "it");
                this.owner.showFilteredItems("contacts_with_description");
                return Unit.INSTANCE;
            default: {
                Intrinsics.checkNotNullParameter((PlainSerializable) message, "it");
                // getActivity is null once the fragment is detached, and then nothing is finished.
                Activity activity = this.owner.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
        }

    }
}
