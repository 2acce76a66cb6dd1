package M1;

import app.ui.list.ItemListAdapter;

import marketplace.fragments.ActionHandler;
import marketplace.fragments.MainCategoryFunction;

import util.collections.ViewExtensionsKt;

import android.view.ViewGroup;

import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the handler and listener for its holders. The itemDiffer theme starts as DefaultTheme and
 * can be replaced.
 */
public final class ReceiptBlockAdapter extends ItemListAdapter {
    public final ActionHandler blockOpenDetails;
    public Theme itemDiffer;
    public final MainCategoryFunction listener;

    public ReceiptBlockAdapter(ActionHandler actionHandler, MainCategoryFunction mainCategoryFunction) {
        this.blockOpenDetails = actionHandler;
        this.listener = mainCategoryFunction;
        this.itemDiffer = new DefaultTheme();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each row inflates layout 2131493024 and holds a reference to this adapter.
        return new ReceiptBlockViewHolder(this, ViewExtensionsKt.inflateLayout(viewGroup, 2131493024));
    }
}
