/*
 * Runs one of four no-argument actions on an OrderContactsFragment, chosen by kind when the lambda
 * is built, and always returns Unit. Kind 0 forwards a back press to the host activity and kind 1
 * hands the fragment to c_2.k. Kind 2 clears the pending-submit flag, calls e1_2.i with a new
 * e1_2(26) and finishes the activity. Any other kind does the same but also navigates to the
 * account chooser before finishing.
 */
package P1;

import Y0.BaseMainFragment;
import kotlin.Unit;

import android.app.Activity;

import com.google.android.gms.internal.measurement.e1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import requests.ArgParcelWrapper;
import requests.ChoosingAccountArg;

public final class ActionLambda extends Lambda implements Function0 {
    public final int kind;
    public final OrderContactsFragment fragment;

    public ActionLambda(OrderContactsFragment fragment, int i) {
        super(0);
        kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Activity activityO;
        OrderContactsFragment orderContactsFragment = fragment;
        switch (kind) {
            case 0:
                orderContactsFragment.requireActivity().onBackPressed();
                return Unit.INSTANCE;
            case 1:
                com.bumptech.glide.c_2.k(orderContactsFragment, true);
                return Unit.INSTANCE;
            case 2:
                // The flag is cleared before finishing. getActivity returns null once the fragment
                // is detached, and then the finish step is skipped.
                orderContactsFragment.isPendingSubmit = false;
                e1_2.i(new e1_2(26));
                activityO = orderContactsFragment.getActivity();
                if (activityO != null) {
                    activityO.finish();
                }
                return Unit.INSTANCE;
            default:
                orderContactsFragment.isPendingSubmit = false;
                e1_2.i(new e1_2(26));
                BaseMainFragment.navigateTo(orderContactsFragment, new ArgParcelWrapper(new ChoosingAccountArg(false)));
                activityO = orderContactsFragment.getActivity();
                if (activityO != null) {
                    activityO.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
