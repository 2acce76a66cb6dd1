/*
 * Drives a view's height from a running int ValueAnimator; each frame's value is written into the
 * view's layout params.
 */
package animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/** Grows a view with a running int animation: each frame's value becomes the view's height. */
public final class AnimatorHeightListener implements ValueAnimator.AnimatorUpdateListener {
    public final ValueAnimator animator;
    public final View view;

    public AnimatorHeightListener(ValueAnimator animator, View view) {
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams params = this.view.getLayoutParams();
        if (params != null) {
            // Needs an int animator such as ValueAnimator.ofInt, since any other value type fails
            // this cast. A view without layout params skips the frame.
            params.height = (Integer) animation.getAnimatedValue();
            this.view.setLayoutParams(params);
        }
    }
}
