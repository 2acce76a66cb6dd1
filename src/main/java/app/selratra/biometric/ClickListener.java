/*
 * Handles taps for three fragments, picked by variant: opening the PIN screen from the fingerprint
 * settings, and a select-all control in the news list and in the notifications list. In both lists
 * limit is the total item count; if fewer items are loaded, the tap hands the presenter's page an
 * n_2 through onAvailable instead of selecting, so select-all only marks items once the loaded
 * count reaches limit.
 */
package app.selratra.biometric;

import android.view.View;

import common.Strings;

import app.selratra.ru.selratra.R;
import app.ui.NewsAdapter;

import m8.n_2;

import Y0.BaseMainFragment;

import app.selratra.ru.selratra.presentation.ui.activities.BaseActivity;

import ru.selratra.sdk.uikit.view.NewsItemListView;

import news2.NewsListFragment;

import news2.NewsListPresenter;

import notifications.NotificationsFragment;

import notifications.NotificationsListPresenter;

public final class ClickListener implements View.OnClickListener {
    public final BaseMainFragment target;
    public final int variant;
    public final int limit;

    /**
     * The constructor takes limit before variant, the reverse of the field order, so callers pass
     * (fragment, limit, variant).
     */
    public ClickListener(BaseMainFragment baseMainFragment, int i, int i2) {
        this.variant = i2;
        this.target = baseMainFragment;
        this.limit = i;
    }

    @Override
    public final void onClick(View v) {
        switch (this.variant) {
            case 0:
                FingerprintFragment fingerprintFragment = (FingerprintFragment) this.target;
                int i = this.limit;
                Strings.checkParameter(i, "$type");
                // Here limit is the fingerprint mode passed to the screen, with no text argument;
                // the PIN screen runs in its own host activity, which it finishes when done.
                BaseActivity.start(fingerprintFragment.requireContext(), new FingerprintModeWrapper(new FingerprintModeParcel(i, null)));
                break;
            case 1:
                NewsListFragment newsListFragment = (NewsListFragment) this.target;
                int i2 = this.limit;
                View newsList = newsListFragment.findCachedView(R.id.contentNewsItemListView);
                // Example: limit 40 with 25 items shown goes to the presenter; with 40 or more
                // shown, the list is set to choose all and updateAllChosen runs.
                if (((NewsItemListView) newsList).getItemCount() < i2) {
                    NewsListPresenter newsListPresenter = newsListFragment.getNewsListPresenter();
                    newsListPresenter.page.onAvailable(new n_2(2, newsListPresenter));
                    break;
                } else {
                    View newsList2 = newsListFragment.findCachedView(R.id.contentNewsItemListView);
                    ((NewsItemListView) newsList2).setChoosingAll(true);
                    newsListFragment.updateAllChosen();
                    break;
                }
            default:
                NotificationsFragment notificationsFragment = (NotificationsFragment) this.target;
                int i3 = this.limit;
                NewsAdapter newsAdapter = notificationsFragment.getAdapter();
                // Same rule, but it counts the adapter's items directly rather than the list view;
                // at or above limit all are checked and then onItemCheckedChanged is called.
                if (newsAdapter.items.size() < i3) {
                    NotificationsListPresenter presenter = notificationsFragment.getPresenter();
                    presenter.page.onAvailable(new n_2(7, presenter));
                    break;
                } else {
                    newsAdapter.setAllChecked(true);
                    notificationsFragment.onItemCheckedChanged();
                    break;
                }
        }
    }
}
