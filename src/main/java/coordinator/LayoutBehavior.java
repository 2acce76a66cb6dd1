/*
 * Base class for per-child behaviors of a CoordinatorLayout. Every hook has a do-nothing default,
 * returning false where a boolean is expected, except onLayoutChild, which a concrete subclass
 * must supply. LayoutParams attaches an instance through onAttachedToLayoutParams and detaches it
 * through onDetachedFromLayoutParams. The full nested-scroll entry point onNestedScroll marks the
 * remaining distances as consumed and then forwards to the shorter onNestedScrolled hook.
 */
package coordinator;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class LayoutBehavior {

    public LayoutBehavior() {
    }

    public void onAttachedToLayoutParams(LayoutParams layoutparams) {
    }

    public void onDetachedFromLayoutParams() {
    }

    public boolean blocksInteractionBelow(View view) {
        return false;
    }

    public void onDependentViewRemoved(CoordinatorLayout coordinatorlayout, View view) {
    }

    public boolean layoutDependsOn(View view, View view1) {
        return false;
    }

    public boolean onDependentViewChanged(View view, View view1) {
        return false;
    }

    public abstract boolean onLayoutChild(CoordinatorLayout coordinatorlayout, View view, int i);

    public boolean onMeasureChild(CoordinatorLayout coordinatorlayout, View view, int i, int j, int k) {
        return false;
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorlayout, View view, MotionEvent motionevent) {
        return false;
    }

    public boolean onTouchEvent(CoordinatorLayout coordinatorlayout, View view, MotionEvent motionevent) {
        return false;
    }

    public boolean isDirty(View view) {
        return false;
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorlayout, View view, Rect rect, boolean flag) {
        return false;
    }

    /**
     * The shared empty state means nothing of the behavior's own is kept; an override should be
     * paired with onRestoreInstanceState, which by default ignores what it is given.
     */
    public Parcelable onSaveInstanceState(View view) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    public void onRestoreInstanceState(View view, Parcelable parcelable) {
    }

    public boolean onStartNestedScroll(CoordinatorLayout coordinatorlayout, View view, View view1, View view2, int i, int j) {
        return false;
    }

    public void onStopNestedScroll(CoordinatorLayout coordinatorlayout, View view, View view1, int i) {
    }

    public void onNestedScrolled(CoordinatorLayout coordinatorlayout, View view, View view1) {
    }

    public void onNestedPreScroll(CoordinatorLayout coordinatorlayout, View view, View view1, int i, int j, int k[], int l) {
    }

    /**
     * Adds the int arguments k and l into ai[0] and ai[1], so ai needs at least two slots: for ai
     * = {5, 0}, k = 3 and l = -2 it becomes {8, -2}. Only then does it call onNestedScrolled,
     * which receives none of the distances.
     */
    public void onNestedScroll(CoordinatorLayout coordinatorlayout, View view, View view1, int i, int j, int k, int l, int i1, int ai[]) {
        ai[0] += k;
        ai[1] += l;
        onNestedScrolled(coordinatorlayout, view, view1);
    }
}
