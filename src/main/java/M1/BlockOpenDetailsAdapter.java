/*
 * List adapter whose rows are DetailsViewHolder instances showing selectable ItemModel entries.
 * Each holder reads this adapter's fields: the click handler serves row taps, the check callback
 * serves checkbox toggles, and the theme supplies colors and checkbox styling.
 */
package M1;

import app.ui.list.ItemListAdapter;

import marketplace.fragments.ActionHandler;
import marketplace.fragments.MainCategoryFunction;

import util.collections.ViewExtensionsKt;

import android.view.ViewGroup;

import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BlockOpenDetailsAdapter extends ItemListAdapter {
    public final Function2 onCheckChange;
    public final Function1 onItemClick;
    /**
     * The holder reads this theme once when it is created, for text and chevron colors, and again
     * on every bind, for checkbox styling. A replaced theme therefore reaches those colors only in
     * holders created afterwards.
     */
    public Theme itemDiffer = new DefaultTheme();

    public BlockOpenDetailsAdapter(ActionHandler actionHandler, MainCategoryFunction mainCategoryFunction) {
        // Only the click handler is checked here; the check callback may be null, and
        // CheckChangeListener skips it when it is.
        Intrinsics.checkNotNullParameter(actionHandler, "blockOpenDetails");
        this.onItemClick = actionHandler;
        this.onCheckChange = mainCategoryFunction;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, so every row gets the same inflated layout and the holder
        // constructor that wires the checkbox and click listeners.
        return new DetailsViewHolder(this, ViewExtensionsKt.inflateLayout(viewGroup, 2131493100));
    }
}
