package mainscreen;

import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Listens to the bottom navigation of the main screen: a tab chosen or chosen again shows its
 * container (item ids are the tab positions).
 */
public final class ActivityHolder implements BottomNavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemReselectedListener {
    public final MainActivity activity;

    public ActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        this.activity.selectFragment(item.getItemId());
        return true;
    }

    @Override
    public final void onNavigationItemReselected(MenuItem item) {
        this.activity.selectFragment(item.getItemId());
    }
}
