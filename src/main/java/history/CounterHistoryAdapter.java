/*
 * Every row, whatever its view type, is an item_counter_history view in an ItemViewHolder of kind
 * 3 that keeps this adapter.
 */
package history;

import adapters.ItemViewHolder;

import android.view.View;
import android.view.ViewGroup;

import app.selratra.ru.selratra.R;

import app.ui.list.ItemListAdapter;

import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

import androidx.recyclerview.widget.RecyclerView;

import util.collections.ViewExtensionsKt;

/**
 * The readings of one counter in the history table; each row is a history value view (holder
 * kind 3) drawn in the adapter's theme.
 */
public final class CounterHistoryAdapter extends ItemListAdapter {
    /**
     * Starts as the default theme and may be replaced, since the field is public and not final.
     */
    public Theme theme = new DefaultTheme();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewExtensionsKt.inflate(viewGroup, R.layout.item_counter_history);
        return new ItemViewHolder(this, inflate, 3);
    }
}
