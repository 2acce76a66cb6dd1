/*
 * Forwards TabLayout selection events by kind. Kind 0 treats target as a ContainerTabsFragment and
 * hands it the tab's entry from getTabs; any other kind treats target as a ViewPager and moves it
 * to the tab's position. Unselect events are ignored.
 */
package app.meters.ui;

import app.selratra.ru.selratra.presentation.ui.fragments.ContainerTabsFragment;

public final class TabLayoutListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object target;

    public TabLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab state) {}

    @Override
    public final void onTabReselected(com.google.android.material.tabs.TabLayout.Tab state) {
        // In kind 0 a reselect repeats the selection callback, so the fragment gets the same pair
        // again; other kinds ignore reselects.
        switch (kind) {
            case 0:
                if (state != null) {
                    ContainerTabsFragment fragment = (ContainerTabsFragment) target;
                    // The tab position indexes getTabs directly, so a position past the list's end
                    // throws.
                    fragment.onTabSelected((kotlin.Pair) fragment.getTabs().get(state.getPosition()));
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTabSelected(com.google.android.material.tabs.TabLayout.Tab state) {
        switch (kind) {
            case 0:
                if (state != null) {
                    ContainerTabsFragment fragment = (ContainerTabsFragment) target;
                    fragment.onTabSelected((kotlin.Pair) fragment.getTabs().get(state.getPosition()));
                }
                return;
            default:
                ((androidx.viewpager.widget.ViewPager) target).setCurrentItem(state.getPosition());
                return;
        }
    }
}
