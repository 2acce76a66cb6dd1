/*
 * Drag callback for a SwipeDismissBehavior. It captures one pointer at a time, keeps the view at
 * its current top and limits horizontal movement to the allowed swipe direction. While the view
 * moves it fades between two fractions of its width. On release, fling velocity or distance
 * decides whether the view settles off-screen or back at its start. originLeft, recorded on
 * capture, anchors every position calculation, and further settling runs through a SettleRunnable
 * posted on the animation frame.
 */
package ui.widget;

import android.view.View;
import android.view.ViewParent;

import runnables.SettleRunnable;

import app.insets.ViewCompatCache;
import app.insets.ViewCompatHelper;
import app.insets.ViewPaddingHelper;

import app.selratra.util.FieldBinder;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissCallback extends FieldBinder {
    /**
     * -1 means no pointer holds the view; capture sets it, release resets it.
     */
    public int activePointerId;
    public int originLeft;
    public final SwipeDismissBehavior swipeBehavior;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.swipeBehavior = swipeDismissBehavior;
        this.activePointerId = -1;
    }

    @Override // app.selratra.util.FieldBinder
    public final void onViewCaptured(View view, int i) {
        this.activePointerId = i;
        this.originLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            // Stops the parent from intercepting the rest of the gesture, so a scrolling container
            // cannot take over the drag.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override // app.selratra.util.FieldBinder
    public final void onScrollStateChanged(int i) {
    }

    @Override // app.selratra.util.FieldBinder
    public final void onViewMoved(View view, int i, int i2) {
        float f = this.originLeft;
        // The fade runs between two left positions. With width 200, originLeft 0 and fractions 0.1
        // and 0.6, the bounds are 20 and 120, and a left of 70 gives alpha 1 - 50 / 100 = 0.5.
        // Positions at or left of the first bound keep alpha 1.
        float width = (view.getWidth() * this.swipeBehavior.alphaStartSwipeDistance) + f;
        float width2 = (view.getWidth() * this.swipeBehavior.alphaEndSwipeDistance) + this.originLeft;
        float f2 = i;
        if (f2 <= width) {
            view.setAlpha(1.0f);
        } else if (f2 >= width2) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((f2 - width) / (width2 - width))), 1.0f));
        }
    }

    @Override // app.selratra.util.FieldBinder
    public final void onViewReleased(View view, float f, float f2) {
        int i;
        boolean z;
        this.activePointerId = -1;
        int width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        // With a velocity, swipeDirection decides the outcome. Direction 2 dismisses any fling.
        // Direction 0 dismisses a fling to the right in left-to-right layouts and to the left in
        // right-to-left ones, and direction 1 does the reverse. Any other value never dismisses.
        if (f != 0.0f) {
            WeakHashMap weakHashMap = ViewCompatCache.cache;
            int layoutDirection = ViewPaddingHelper.getLayoutDirection(view);
            boolean z2 = true;
            if (layoutDirection != 1) {
                z2 = false;
            }
            int i2 = swipeDismissBehavior.swipeDirection;
            if (i2 == 2) {
                z = true;
            } else if (i2 != 0) {
                z = i2 == 1 && (z2 ? f > 0.0f : f < 0.0f);
            } else if (z2) {
                z = f < 0.0f;
            } else {
                z = f > 0.0f;
            }
        } else {
            // With no velocity, the view is dismissed once it has moved at least half its width
            // from the start; for width 200 that is 100 px either way.
            z = Math.abs(view.getLeft() - this.originLeft) >= Math.round(((float) view.getWidth()) * 0.5f);
        }
        if (z) {
            // The target is one full width beyond the start on the side the view is heading. With
            // originLeft 0 and width 200, that is -200 or 200; when not dismissed, the view goes
            // back to 0.
            if (f < 0.0f || view.getLeft() < this.originLeft) {
                i = this.originLeft - width;
            } else {
                i = this.originLeft + width;
            }
        } else {
            z = false;
            i = this.originLeft;
        }
        // settleCapturedViewAt returns true while more frames are needed. The posted runnable
        // carries z so it knows whether the view was dismissed.
        if (swipeDismissBehavior.viewDragHelper.settleCapturedViewAt(i, view.getTop())) {
            SettleRunnable settleRunnable = new SettleRunnable(swipeDismissBehavior, view, z);
            WeakHashMap weakHashMap2 = ViewCompatCache.cache;
            ViewCompatHelper.postOnAnimation(view, settleRunnable);
        }
    }

    @Override // app.selratra.util.FieldBinder
    public final boolean tryCaptureView(View view, int i) {
        int i2 = this.activePointerId;
        // A new capture is allowed only when no pointer holds the view or the same pointer
        // retries, and only if the behavior permits dismissing this view.
        return (i2 == -1 || i2 == i) && this.swipeBehavior.canSwipeDismissView(view);
    }

    @Override // app.selratra.util.FieldBinder
    public final int clampViewPositionHorizontal(View view, int i) {
        int width;
        int width2;
        WeakHashMap weakHashMap = ViewCompatCache.cache;
        boolean z = ViewPaddingHelper.getLayoutDirection(view) == 1;
        int i2 = this.swipeBehavior.swipeDirection;
        // The allowed range is one width on one side of originLeft. Direction 0 allows rightward
        // in left-to-right layouts and leftward in right-to-left ones, direction 1 reverses that,
        // and any other value allows both sides. For example, origin 0, width 200, direction 0,
        // left-to-right: a request of -50 clamps to 0.
        if (i2 == 0) {
            if (z) {
                width = this.originLeft - view.getWidth();
                width2 = this.originLeft;
            } else {
                width = this.originLeft;
                width2 = view.getWidth() + width;
            }
        } else if (i2 != 1) {
            width = this.originLeft - view.getWidth();
            width2 = view.getWidth() + this.originLeft;
        } else if (z) {
            width = this.originLeft;
            width2 = view.getWidth() + width;
        } else {
            width = this.originLeft - view.getWidth();
            width2 = this.originLeft;
        }
        return Math.min(Math.max(width, i), width2);
    }

    @Override // app.selratra.util.FieldBinder
    public final int clampViewPositionVertical(View view, int i) {
        // Vertical drag is locked by always returning the current top.
        return view.getTop();
    }

    @Override // app.selratra.util.FieldBinder
    public final int getDefaultOffset(View view) {
        // Reports the view's width as the horizontal drag range.
        return view.getWidth();
    }
}
