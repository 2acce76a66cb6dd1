/*
 * Every row uses the item_request layout inside an ItemViewHolder that is handed this adapter, and
 * through it onItemClick and theme. The view type argument is never read, so all rows are made
 * alike.
 */
package garvirel;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import adapters.ItemViewHolder;
import app.selratra.ru.selratra.R;
import app.ui.list.ItemListAdapter;

import kotlin.jvm.functions.Function1;

import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

import util.collections.ViewExtensionsKt;

/**
 * Adapter of the request list; a tapped row's request goes to onItemClick.
 */
public final class AppealDetailHost extends ItemListAdapter {
    public final Function1 onItemClick;
    /**
     * Starts as the default theme; it is public and not final, so a screen may replace it.
     */
    public Theme theme;

    public AppealDetailHost(Function1 onItemClick) {
        this.onItemClick = onItemClick;
        this.theme = new DefaultTheme();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(this, ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_request));
    }
}
