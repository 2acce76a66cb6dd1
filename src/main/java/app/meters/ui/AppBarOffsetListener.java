/*
 * Keeps a ContainerTabsFragment's toolbar in step with its collapsing app bar, and on every offset
 * change reports the remaining scroll distance to the active child.
 */
package app.meters.ui;

import app.selratra.ru.selratra.presentation.ui.fragments.ContainerTabsFragment;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final ContainerTabsFragment container;

    public AppBarOffsetListener(ContainerTabsFragment container) {
        this.container = container;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int i) {
        ContainerTabsFragment fragment = this.container;
        // -1 marks the scroll range as not yet read, so it is cached on the first event.
        if (fragment.selectedTabIndex == -1) {
            fragment.selectedTabIndex = layout.getTotalScrollRange();
        }
        int offset = fragment.selectedTabIndex + i;
        fragment.sendToActiveChild(offset);
        // Example: with range 200, offset -200 gives 0 (fully collapsed), so the toolbar is shown;
        // -50 gives 150 and hides the toolbar only once.
        if (offset <= 0) {
            fragment.showTabs = true;
            fragment.setContainerToolbarVisible(true);
            return;
        }
        if (fragment.showTabs) {
            fragment.showTabs = false;
            fragment.setContainerToolbarVisible(false);
        }
    }
}
