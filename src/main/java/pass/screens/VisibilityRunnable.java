package pass.screens;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posted task that shows or hides the list's action view.
 */
public final class VisibilityRunnable implements Runnable {
    public final PassListFragment owner;
    public final boolean visible;

    public VisibilityRunnable(PassListFragment passListFrag, boolean visible) {
        this.owner = passListFrag;
        this.visible = visible;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PassListFragment passListFragment = this.owner;
        Intrinsics.checkNotNullParameter(passListFragment, "this$0");
        View actable = passListFragment.actionView;
        // The view may be gone by the time this runs.
        if (actable == null) {
            return;
        }
        actable.setVisibility(this.visible ? View.VISIBLE : View.GONE);
    }
}
