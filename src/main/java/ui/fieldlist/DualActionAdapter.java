/*
 * RecyclerView adapter for meter rows that holds two no-argument callbacks for ClickRouter to
 * invoke: kind 0 runs the first and other kinds run the second. It inflates the meter item layout
 * into a MeterViewHolder tied to this adapter.
 */
package ui.fieldlist;

import util.collections.ViewExtensionsKt;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

import app.selratra.ru.selratra.R;

import app.ui.chart.MeterViewHolder;

import app.ui.list.ItemListAdapter;

import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

import androidx.recyclerview.widget.RecyclerView;

public final class DualActionAdapter extends ItemListAdapter {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public Theme handler;

    public DualActionAdapter(Function0 action, Function0 action2) {
        this.firstAction = action;
        this.secondAction = action2;
        // The theme starts as DefaultTheme until it is reassigned through the public field.
        this.handler = new DefaultTheme();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewExtensionsKt.inflate(viewGroup, R.layout.item_meter);
        return new MeterViewHolder(this, inflate);
    }
}
