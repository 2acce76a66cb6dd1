/*
 * Animator listener whose kind selects both the target type and the reaction. Kinds 0 and 1 clear
 * the owner's current animator on end, and kind 1 also clears it on cancel and resets the fling
 * flag. Kind 2 notifies an AnimationHost and then detaches itself, and kind 3 moves a
 * CircularProgress to its next colour on each repeat. Kind 4 relays start and end to a
 * ListAdapter's listeners, and kind 5 clears a ResettableField and restarts its animator. Any
 * other pairing of event and kind falls through to the adapter's empty default.
 */
package ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import java.util.ArrayList;

import animation.AnimationHost;

import progress.AdapterListener;
import progress.CircularProgress;

import adapter.ListAdapter;

import fields.ResettableField;

public final class AnimatorCallbacks extends AnimatorListenerAdapter {
    public final int kind;
    /**
     * Cast to a different type for each kind, so pairing a kind with the wrong target throws
     * ClassCastException when the event fires.
     */
    public final Object target;

    public AnimatorCallbacks(int i, Object obj) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 1:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                // A cancel resets the same two fields as an end, so a cancelled top animation does
                // not leave the layout marked as still animating.
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = null;
                actionBarOverlayLayout.mAnimatingForFling = false;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((HideBottomViewOnScrollBehavior) obj).currentAnimator = null;
                return;
            case 1:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) obj;
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = null;
                actionBarOverlayLayout.mAnimatingForFling = false;
                return;
            case 2:
                ((AnimationHost) obj).onAnimationFinished();
                // The listener removes itself, so the host is told at most once for each time it
                // is attached.
                animator.removeListener(this);
                return;
            case 4:
                ListAdapter listAdapter = (ListAdapter) obj;
                // Iterates over a copy, so a listener that adds or removes listeners during the
                // callback does not change the list being looped over.
                ArrayList arrayList = new ArrayList(listAdapter.listeners);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((AdapterListener) arrayList.get(i)).onItemsEnd(listAdapter);
                }
                return;
            case 5:
                ResettableField resettableField = (ResettableField) obj;
                resettableField.clear();
                // Clearing and then restarting on every end makes the animation repeat without
                // limit.
                resettableField.animator.start();
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 3:
                super.onAnimationRepeat(animator);
                CircularProgress circularProgress = (CircularProgress) this.target;
                // Wraps the index around the colour count; with 3 colours, index 2 goes back to 0.
                // An empty colour array would throw ArithmeticException. The invalidated flag
                // marks that a redraw is due.
                circularProgress.currentIndex = (circularProgress.currentIndex + 1) % circularProgress.spec.colors.length;
                circularProgress.invalidated = true;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 4:
                ListAdapter listAdapter = (ListAdapter) this.target;
                // The same copy-then-notify pattern as onAnimationEnd, calling onItemsStart
                // instead.
                ArrayList arrayList = new ArrayList(listAdapter.listeners);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((AdapterListener) arrayList.get(i)).onItemsStart(listAdapter);
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
