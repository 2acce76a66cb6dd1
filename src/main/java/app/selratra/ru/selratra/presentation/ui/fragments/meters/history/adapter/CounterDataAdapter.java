package app.selratra.ru.selratra.presentation.ui.fragments.meters.history.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.selratra.ru.selratra.R;

import app.ui.chart.MeterViewHolder;
import app.ui.list.ItemListAdapter;

import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

import util.collections.ViewExtensionsKt;

/**
 * The counters of the selected year on the history screen: one table per counter (holder kind 2).
 */
public final class CounterDataAdapter extends ItemListAdapter {
    public Theme theme = new DefaultTheme();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewExtensionsKt.inflate(viewGroup, R.layout.item_counter_data);
        return new MeterViewHolder(this, inflate);
    }
}
