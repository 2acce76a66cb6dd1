/*
 * Row holder that looks up its MeterHistoryRowView once at construction, so each bind can reuse
 * it.
 */
package form;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.ui.view.MeterHistoryRowView;
import kotlin.jvm.internal.Intrinsics;

public final class MeterHistoryRowViewHolder extends RecyclerView.ViewHolder {
    public final MeterHistoryRowView meterHistoryRowView;

    public MeterHistoryRowViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.valueMeterHistoryRow);
        // Throws at construction if the inflated layout has no valueMeterHistoryRow child, rather
        // than failing later during binding.
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.valueMeterHistoryRow)");
        this.meterHistoryRowView = (MeterHistoryRowView) findViewById;
    }
}
