/*
 * Replaces the activity's content root with a three-layer FrameLayout (behind image, content
 * container, front image) and sends setContentView into the middle layer. changeTheme snapshots
 * the container to a bitmap, lets the subclass apply the new theme through syncTheme, then runs a
 * circular reveal between the snapshot layer and the live content. onCreate seeds
 * ThemeChangeHelper's view model with getStartTheme and onStart reapplies whatever it holds.
 * setContentView works only after super.onCreate has built the container.
 */
package app.ui.theme;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

/**
 * Activity whose theme can change with a circular reveal: the content sits in a container with
 * ROOT_ID between two fake image views that hold a screenshot of the old theme while the reveal
 * runs. ThemeChangeHelper holds the current theme for the fragments.
 */
public abstract class ThemeActivity extends AppCompatActivity {
    /**
     * Generated once when the class is initialised, so every ThemeActivity in the process gives
     * its container the same id.
     */
    public static final int ROOT_ID = ViewCompat.generateViewId();

    public ThemeImageView behindFakeThemeImageView;
    public ThemeImageView frontFakeThemeImageView;
    public Object themeAnimationListener;
    /**
     * Despite the name, this is the ROOT_ID content container built in onCreate, not the window's
     * decor view.
     */
    private FrameLayout decorView;
    private Animator anim;

    public abstract ThemeState getStartTheme();

    public abstract void syncTheme(ThemeState appTheme);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Written on every onCreate, so it points at the most recently created ThemeActivity.
        ThemeChangeHelper.activity = this;
        // Overwrites any theme already in the shared view model with this activity's start theme
        // each time it is created.
        ThemeChangeHelper.INSTANCE.getViewModel().setValue(getStartTheme());
        FrameLayout root = new FrameLayout(this);
        behindFakeThemeImageView = new ThemeImageView(this);
        behindFakeThemeImageView.setVisibility(View.GONE);
        // Added in z-order: the behind image first, the container in the middle, the front image
        // last, on top.
        root.addView(behindFakeThemeImageView, matchParent());
        decorView = new FrameLayout(this);
        decorView.setId(ROOT_ID);
        root.addView(decorView, matchParent());
        frontFakeThemeImageView = new ThemeImageView(this);
        frontFakeThemeImageView.setVisibility(View.GONE);
        root.addView(frontFakeThemeImageView, matchParent());
        // Calls super directly, because the override below would try to put root inside decorView
        // itself.
        super.setContentView(root);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ThemeState current = ThemeChangeHelper.INSTANCE.getViewModel().getValue();
        // A null value leaves the views as they were inflated.
        if (current != null) {
            syncTheme(current);
        }
    }

    private static FrameLayout.LayoutParams matchParent() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void setContentView(View view) {
        // Old content is removed first, so each call replaces the content rather than stacking it.
        decorView.removeAllViews();
        decorView.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        decorView.removeAllViews();
        decorView.addView(view, params);
    }

    public final boolean isRunningChangeThemeAnimation() {
        // False before the first animated change, since anim is still null.
        return anim != null && anim.isRunning();
    }

    /**
     * Syncs the views with newTheme, revealing it from sourceCoordinate over the old screen (or
     * hiding the old screen towards it when isReverse).
     */
    public final void changeTheme(ThemeState newTheme, Coordinate sourceCoordinate, long animDuration, boolean isReverse) {
        // A change asked for while a snapshot is shown or the reveal runs is dropped, not queued.
        // Both fake views must be GONE again before the next one.
        if (frontFakeThemeImageView.getVisibility() == View.VISIBLE
                || behindFakeThemeImageView.getVisibility() == View.VISIBLE
                || isRunningChangeThemeAnimation()) {
            return;
        }
        int w = decorView.getMeasuredWidth();
        int h = decorView.getMeasuredHeight();
        // Before the first layout the size is 0, so the theme is applied at once without a
        // snapshot.
        if (w <= 0 || h <= 0) {
            syncTheme(newTheme);
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Drawn before syncTheme, so the bitmap keeps the old theme's look.
        decorView.draw(new Canvas(bitmap));
        syncTheme(newTheme);
        // The radius is the container's diagonal, which covers it from any point inside: 1080 by
        // 1920 gives about 2203.
        float finalRadius = (float) Math.sqrt((double) (w * w + h * h));
        if (isReverse) {
            frontFakeThemeImageView.setBitmap(bitmap);
            frontFakeThemeImageView.setVisibility(View.VISIBLE);
            // Reverse: the old screenshot sits on top and shrinks to the source point, uncovering
            // the new theme underneath.
            anim = ViewAnimationUtils.createCircularReveal(frontFakeThemeImageView, sourceCoordinate.x, sourceCoordinate.y, finalRadius, 0f);
        } else {
            behindFakeThemeImageView.setBitmap(bitmap);
            behindFakeThemeImageView.setVisibility(View.VISIBLE);
            // Forward: the old screenshot sits behind, and the live container, already on the new
            // theme, grows from the source point over it.
            anim = ViewAnimationUtils.createCircularReveal(decorView, sourceCoordinate.x, sourceCoordinate.y, 0f, finalRadius);
        }
        anim.setDuration(animDuration);
        // Nothing in this class sets the fake views back to GONE; until one is, changeTheme
        // refuses further changes.
        anim.addListener(new ThemeAnimatorListener(this));
        anim.start();
    }
}
