/*
 * Restores the selected bottom navigation tab after the activity is recreated, reading the saved
 * item id from the bundle. The navigation view is looked up when run rather than when built, so
 * this must run after the activity's layout is set; if the view is not found, nothing happens.
 */
package C;

import android.os.Bundle;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Posted by MainActivity when it is created again: selects the bottom tab that was selected
 * ("current_item" of the saved state).
 */
public final class StateRestoreRunnable implements Runnable {
    public final int kind;
    public final Bundle savedInstanceState;
    public final MainActivity activity;

    public StateRestoreRunnable(int kind, Bundle savedInstanceState, MainActivity activity) {
        this.kind = kind;
        this.savedInstanceState = savedInstanceState;
        this.activity = activity;
    }

    @Override
    public final void run() {
        BottomNavigationView navigation = this.activity.findViewById(R.id.main_bottom_navigation_view);
        if (navigation != null) {
            navigation.setSelectedItemId(this.savedInstanceState.getInt("current_item", MainActivity.INITIAL_TAB));
        }
    }
}
