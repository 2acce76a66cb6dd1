/*
 * Lazy getter bound to a PassTabsFragment, where the kind chosen at construction picks what invoke
 * returns: kind 0 returns the PassArgs stored under "arg_value" in the fragment arguments, and
 * every other kind returns the fragment's cached add-action ImageButton.
 */
package pass.screens;

import android.os.Bundle;
import android.widget.ImageButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PassContainerGetter extends Lambda implements Function0 {
    public final PassTabsFragment fragment;
    public final int kind;

    public PassContainerGetter(PassTabsFragment passContainerFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = passContainerFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PassTabsFragment passContainerFragment = this.fragment;
        int i = this.kind;
        if (i == 0) {
            // Returns null when the fragment has no arguments, or when nothing is stored under
            // that key.
            Bundle arguments = passContainerFragment.getArguments();
            if (arguments != null) {
                PassArgs result = (PassArgs)arguments.getParcelable("arg_value");
                return result;
            } else {
                return null;
            }
        } else if (i == 1) {
            ImageButton button = (ImageButton) passContainerFragment.findViewCached(2131296311); //R.id.actionAddButton
            // Fails fast with NullPointerException when the cached lookup returns null.
            Intrinsics.checkNotNullExpressionValue(button, "this@ContainerPassFragment.actionAddButton");
            return button;
        } else {
            ImageButton button = (ImageButton) passContainerFragment.findViewCached(2131296311);
            Intrinsics.checkNotNullExpressionValue(button, "this@ContainerPassFragment.actionAddButton");
            return button;
        }
    }
}
