/*
 * Animator listener tied to one ThemeActivity. At the end of the theme transition it clears the
 * bitmaps of the activity's two overlay views and hides both of them; each callback first rejects
 * a null animator.
 */
package app.ui.theme;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeAnimatorListener implements Animator.AnimatorListener {
    public final ThemeActivity target;

    public ThemeAnimatorListener(ThemeActivity ThemeActivity) {
        this.target = ThemeActivity;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // checkNotNullParameter throws if the animator is null, and the same check runs first in
        // every callback.
        Intrinsics.checkNotNullParameter(animator, "animation");
        Object object = this.target.themeAnimationListener;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // Clearing the bitmaps drops the views' references to the snapshots and triggers a redraw
        // before the views are hidden.
        this.target.behindFakeThemeImageView.setBitmap(null);
        this.target.frontFakeThemeImageView.setBitmap(null);
        // 8 is View.GONE, so the hidden overlays take no layout space.
        this.target.frontFakeThemeImageView.setVisibility(8);
        this.target.behindFakeThemeImageView.setVisibility(8);
        Object object = this.target.themeAnimationListener;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        Object object = this.target.themeAnimationListener;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        Object object = this.target.themeAnimationListener;
    }
}
