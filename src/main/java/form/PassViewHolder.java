/*
 * List row holder that keeps its adapter and looks up the pass item view once, when the holder is
 * created, so binding can reuse it.
 */
package form;

import android.view.View;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.ui.view.PassItemView;

public final class PassViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ItemAdapter adapter;
    public final PassItemView passView;

    public PassViewHolder(ItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.passView = (PassItemView) itemView.findViewById(R.id.pass_view);
    }
}
