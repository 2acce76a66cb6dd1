/*
 * On every global layout pass, this listener measures how much of the root view lies below the
 * bottom of the window's visible display frame. When that part is large, the main bottom
 * navigation is hidden at once; otherwise a task bound to the activity is posted on the navigation
 * view to run 100 ms later.
 */
package mainscreen;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity;

import app.base.TaskRunnable;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

public final class BottomNavVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity activity;

    public BottomNavVisibilityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onGlobalLayout() {
        int initMarker = MainActivity.initMarker;
        Rect rect = new Rect();
        MainActivity activity = this.activity;
        ((ConstraintLayout) activity._$_findCachedViewById(2131296962)).getWindowVisibleDisplayFrame(rect);
        // Example: a root height of 2000 and a visible bottom of 1200 leave 800, more than 300, so
        // the bar hides; a visible bottom of 1950 leaves 50, so the delayed task is posted
        // instead.
        int height = ((ConstraintLayout) activity._$_findCachedViewById(2131296962)).getRootView().getHeight();
        // Hide the bottom navigation while more than 15% of the root view lies outside the visible frame
        if (height - rect.bottom > height * 0.15) {
            View view = (BottomNavigationView) activity._$_findCachedViewById(2131296960);
            Intrinsics.checkNotNullExpressionValue(view, "main_bottom_navigation_view");
            // 8 is View.GONE, so the bar also gives up its layout space; the return skips the
            // delayed task.
            view.setVisibility(8);
            return;
        }
        ((BottomNavigationView) activity._$_findCachedViewById(2131296960)).postDelayed(new TaskRunnable(6, activity), 100L);
    }
}
