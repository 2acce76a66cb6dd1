package M1;

import app.ui.list.ItemListAdapter;

import marketplace.fragments.ActionHandler;
import marketplace.fragments.MainCategoryFunction;

import util.collections.ViewExtensionsKt;

import android.view.ViewGroup;

import themes.DefaultTheme;
import themes.Theme;

import recycler.ListViewHolder;

import functions.ButtonAction;
import functions.ValueCallback;

import runtime.Intrinsics;

/**
 * Feeds ItemModel rows to kind-0 DetailsViewHolder instances. The itemDiffer theme is read by the
 * holders when they are created and during bind.
 */
public final class BlockOpenDetailsAdapter extends ItemListAdapter {
    public final ButtonAction onCheckChange;
    public final ValueCallback onItemClick;
    public Theme itemDiffer = new DefaultTheme();

    public BlockOpenDetailsAdapter(ActionHandler actionHandler, MainCategoryFunction mainCategoryFunction) {
        // The action handler must be non-null. The check-change callback may be null, because
        // CheckChangeListener skips it in that case.
        Intrinsics.checkNotNullParameter(actionHandler, "blockOpenDetails");
        this.onItemClick = actionHandler;
        this.onCheckChange = mainCategoryFunction;
    }

    @Override
    public final ListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each row inflates layout 2131493100 into a holder that wires its own checkbox and click
        // listeners.
        return new DetailsViewHolder(this, ViewExtensionsKt.inflateLayout(viewGroup, 2131493100));
    }
}
