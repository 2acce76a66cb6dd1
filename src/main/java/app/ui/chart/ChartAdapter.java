/*
 * List adapter for meter rows: each row is inflated from one layout and given a MeterViewHolder
 * that shares this adapter and its number format.
 */
package app.ui.chart;

import util.collections.ViewExtensionsKt;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ItemListAdapter;

import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

import java.text.DecimalFormat;

public final class ChartAdapter extends ItemListAdapter
{
    public Theme theme = new DefaultTheme();
    /**
     * Prints up to five fraction digits and drops trailing zeros, so 12.50 shows as 12.5 and 3.0
     * as 3.
     */
    public final DecimalFormat numberFormat = new DecimalFormat("###.#####");

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new MeterViewHolder(this, ViewExtensionsKt.inflate(parent, 2131493027), this.numberFormat);
    }
}
