/*
 * When run executes, it takes the presenter from the fragment and hands the page an action that
 * loads and appends the next page. It also passes along whether the list is in mode 1.
 */
package organization;

import app.selratra.pass.LoadPageAction;
import app.selratra.pass.PassPresenter;
import pass.screens.PassListFragment;

/**
 * Posted on the pass list when it is scrolled to its end (PassListLambda kind 2): the next page of
 * passes is asked for and appended, while paging allows it. kind 1 is the pass list; it is the
 * only kind the app posts.
 */
public final class ListUpdateRunnable implements Runnable {
    public final int kind;
    public final PassListFragment fragment;

    public ListUpdateRunnable(int kind, PassListFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The presenter is looked up when run executes rather than when the runnable is posted, so
        // the fragment's current presenter is used.
        PassPresenter presenter = this.fragment.getPresenter();
        // State NONE keeps the list on screen while the page loads; true appends the rows.
        presenter.page.onAvailable(new LoadPageAction(presenter, PassPresenter.DEFAULT_STATE, this.fragment.listMode == 1, true));
    }
}
