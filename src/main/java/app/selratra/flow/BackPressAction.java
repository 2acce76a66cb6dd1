/*
 * Defers a back press for ChangePasswordFragment; both variants forward to the activity's
 * onBackPressed, so the chosen variant does not change the outcome.
 */
package app.selratra.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressAction extends Lambda implements Function0 {

    public final int variant;
    public final ChangePasswordFragment fragment;

    public BackPressAction(ChangePasswordFragment changePasswordFragment, int i) {
        super(0);
        this.variant = i;
        this.fragment = changePasswordFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when this runs.
                this.fragment.requireActivity().onBackPressed();
                return unit;
            default:
                this.fragment.requireActivity().onBackPressed();
                return unit;
        }
    }
}
