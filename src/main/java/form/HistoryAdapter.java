/*
 * RecyclerView adapter that shows one list in one of two layouts, chosen by the mode given at
 * construction. Mode 0 binds HistoryRow items into meter history rows, and any other mode binds
 * ColumnValue items into key-value rows. The view type passed by RecyclerView is ignored, so all
 * rows of one adapter share a layout. The list must hold only the type that matches the mode.
 */
package form;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import app.selratra.ru.selratra.R;
import app.meters.ui.UiBindingLambda;
import app.ui.ColumnValue;
import app.ui.KeyValueColumnHolder;
import kotlin.jvm.internal.Intrinsics;
import ru.selratra.sdk.uikit.view.KeyValueColumnView;
import util.ViewInflater;

import java.util.ArrayList;
import java.util.Map;

public final class HistoryAdapter extends RecyclerView.Adapter {
    /**
     * Owned by the caller and read on each count and bind, so changes show only after the caller
     * notifies the adapter.
     */
    public final ArrayList items;
    public final int mode;

    public HistoryAdapter(ArrayList items, int mode) {
        this.mode = mode;
        this.items = items;

    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return items.size();
            default:
                return items.size();

        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holderBase, int i) {
        switch (mode) {
            case 0:
                MeterHistoryRowViewHolder meterHistoryRowViewHolder = (MeterHistoryRowViewHolder) holderBase;
                // A list element of the wrong type for the mode fails here with
                // ClassCastException.
                HistoryRow value = (HistoryRow) items.get(i);

                Intrinsics.checkNotNullParameter(value, "value");
                meterHistoryRowViewHolder.meterHistoryRowView.bind(value);
                return;

            default:
                KeyValueColumnHolder holder = (KeyValueColumnHolder) holderBase;
                ColumnValue item = (ColumnValue) items.get(i);
                Intrinsics.checkNotNullParameter(item, "value");
                holder.columnView.bindValue(item.key, item.value, item.hasChevron, item.theme, item.valueThemeColor, null);
                // The extra styling of the value text runs only when the item type is a key of the
                // holder's typePriorities map; other rows keep the plain binding above.
                if (((Map) holder.typePriorities).keySet().contains(item.type)) {
                    KeyValueColumnView columnView = holder.columnView;
                    new UiBindingLambda(22, item, holder).invoke(columnView.valueTextView);
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (mode) {
            case 0:
                View inflate = ViewInflater.inflate(viewGroup, R.layout.view_meter_history_row, viewGroup, false, "from(parent.context).inf\u2026  false\n                )");
                return new MeterHistoryRowViewHolder(inflate);
            default:
                View inflate2 = ViewInflater.inflate(viewGroup, R.layout.view_field_key_value, viewGroup, false, "from(parent.context)\n   \u2026lse\n                    )");
                // The holder also receives this adapter.
                return new KeyValueColumnHolder(this, inflate2);


        }
    }
}
