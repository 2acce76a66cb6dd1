/*
 * Holds one of two no-argument actions on a ServiceTabsFragment's state bundle, both using the key
 * arg_value_state; invoke switches on kind and returns Unit.
 */
package app.meters.ui;

import android.os.Bundle;

/** Restores (kind 0) or saves (kind 1) the fragment's value state in a bundle. */
public final class FragmentStateLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Bundle bundle;
    public final ServiceTabsFragment fragment;

    /**
     * Parameter order picks the kind: (bundle, fragment) builds kind 0, and (fragment, bundle)
     * builds kind 1.
     */
    public FragmentStateLambda(Bundle bundle, ServiceTabsFragment fragment) {
        super(0);
        this.kind = 0;
        this.bundle = bundle;
        this.fragment = fragment;
    }

    public FragmentStateLambda(ServiceTabsFragment fragment, Bundle bundle) {
        super(0);
        this.kind = 1;
        this.fragment = fragment;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Bundle bundle = this.bundle;
                // A null bundle is tolerated on this path.
                if (bundle != null) {
                    bundle.getParcelable("arg_value_state");
                    this.fragment.getClass();
                }
                return kotlin.Unit.INSTANCE;
            default:
                MetersArg args = this.fragment.getArgs();
                // Nothing is written when the fragment has no args, and this path needs a non-null
                // bundle.
                if (args != null) {
                    this.bundle.putParcelable("arg_value_state", args);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
