/*
 * List adapter for appeal items. It keeps a click handler and a theme, which starts as the default
 * theme, and builds each row holder from the item_appeal layout inflated into the parent.
 */
package app.list;

import app.selratra.ru.selratra.R;

import app.ui.list.ItemListAdapter;

import adapters.ItemViewHolder;

import util.collections.ViewExtensionsKt;

import android.view.ViewGroup;

import ru.selratra.sdk.uikit.thememanager.DefaultTheme;

import ru.selratra.sdk.uikit.thememanager.Theme;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.functions.Function1;

public final class AppealHost extends ItemListAdapter {
    public final Function1 onAppealClick;
    public Theme theme;

    public AppealHost(Function1 onAppealClick) {
        this.onAppealClick = onAppealClick;
        this.theme = new DefaultTheme();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument is ignored, so every row uses the same holder class and layout.
        return new ItemViewHolder(this, ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_appeal));
    }
}
