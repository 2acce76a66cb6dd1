/*
 * Zero-argument supplier for a RequestsTabFragment: kind 0 reads the ChoosingAccountArg from the
 * fragment's arguments, and any other kind returns the fragment's cached ImageButton.
 */
package requests;

import android.os.Bundle;
import android.widget.ImageButton;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArgOrButtonProvider extends Lambda implements Function0 {
    public final int kind;
    public final RequestsTabFragment fragment;

    public ArgOrButtonProvider(RequestsTabFragment requestsTabFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = requestsTabFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Bundle bundle = this.fragment.getArguments();
                if (bundle != null) {
                    // Yields null both when the fragment has no arguments and when nothing is
                    // stored under "arg_value".
                    return (ChoosingAccountArg) bundle.getParcelable("arg_value");
                }
                return null;
            default:
                ImageButton imageButton = (ImageButton) this.fragment.findViewCached(2131296311);
                // A missing view fails here with a NullPointerException instead of being returned
                // as null.
                Intrinsics.checkNotNullExpressionValue(imageButton, "this@ContainerRequestsFragment.actionAddButton");
                return imageButton;
        }
    }
}
