/*
 * List row holder that keeps its owning adapter and caches the key-value view, found by id in the
 * row when the holder is created. If the row lacks that id, the field holds null.
 */
package form;

import android.view.View;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.ui.view.ReceiptKeyValueView;

public final class ReceiptKeyValueViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ItemAdapter adapter;
    public final ReceiptKeyValueView keyValueView;

    public ReceiptKeyValueViewHolder(ItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.keyValueView = (ReceiptKeyValueView) itemView.findViewById(R.id.ReceiptKeyValueView);
    }
}
