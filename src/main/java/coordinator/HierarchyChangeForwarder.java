/*
 * Relays child add and remove notifications from the CoordinatorLayout it is built with to the
 * listener in that layout's B_3 field, when one is set. On removal it first calls p(2) on the
 * layout, so that call always runs before the held listener hears of the removal.
 */
package coordinator;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class HierarchyChangeForwarder
    implements ViewGroup.OnHierarchyChangeListener {

    public final CoordinatorLayout layout;

    public HierarchyChangeForwarder(CoordinatorLayout coordinatorlayout) {
        layout = coordinatorlayout;
    }

    public final void onChildViewAdded(View view, View view1) {
        if (layout.B_3 != null) {
            layout.B_3.onChildViewAdded(view, view1);
        }
    }

    public final void onChildViewRemoved(View view, View view1) {
        layout.p(2);
        if (layout.B_3 != null) {
            layout.B_3.onChildViewRemoved(view, view1);
        }
    }
}
