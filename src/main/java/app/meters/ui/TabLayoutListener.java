package app.meters.ui;

import app.selratra.ru.selratra.presentation.ui.fragments.ContainerTabsFragment;

public final class TabLayoutListener implements tablayout.TabSelectedListener {
    public final int kind;
    public final Object target;

    public TabLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Empty: unselecting a tab needs no action.
     */
    private final void onTabUnselected(tablayout.ProcessState state) {}

    @Override
    public final void onTabReselected(tablayout.ProcessState state) {
        switch (kind) {
            case 0:
                // Reselection repeats the selection callback so tapping the current tab re-runs
                // it.
                if (state != null) {
                    ContainerTabsFragment fragment = (ContainerTabsFragment) target;
                    fragment.onTabSelected((kotlin.Pair) fragment.getTabs().get(state.position));
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTabSelected(tablayout.ProcessState state) {
        switch (kind) {
            case 0:
                if (state != null) {
                    ContainerTabsFragment fragment = (ContainerTabsFragment) target;
                    fragment.onTabSelected((kotlin.Pair) fragment.getTabs().get(state.position));
                }
                return;
            default:
                ((pager.ViewPager) target).setCurrentItem(state.position);
                return;
        }
    }
}
