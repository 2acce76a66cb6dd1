/*
 * Lazy getter bound to a fragment that returns one of two values chosen by kind: 0 gives the Arg
 * stored under "arg_value" in the fragment's arguments, and any other kind gives the ImageButton
 * with a fixed view id.
 */
package app.args;

import android.os.Bundle;
import android.widget.ImageButton;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArgOrButtonGetter
extends Lambda
implements Function0 {
    public final int kind;
    public final AppealsTabsFragment fragment;

    public ArgOrButtonGetter(AppealsTabsFragment appealsTabsFragment, int n) {
        super(0);
        this.kind = n;
        this.fragment = appealsTabsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // The non-null check throws when the view lookup returns null.
                ImageButton button = (ImageButton)this.fragment.findViewCached(2131296311);
                Intrinsics.checkNotNullExpressionValue(button, "this@ContainerAppealsFragment.actionAddButton");
                return button;
            }
            // Case 0 falls out of the switch to the lookup below, which returns null when the
            // fragment has no arguments.
            case 0: 
        }
        Bundle bundle = this.fragment.getArguments();
        return bundle == null ? null : (Arg)bundle.getParcelable("arg_value");
    }
}
