/*
 * Row holder for offer items. It finds the OfferView by id once, at creation, and keeps the owning
 * adapter, which the offer bind code uses to build the view's click callback.
 */
package form;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.ui.view.OfferView;

import kotlin.jvm.internal.Intrinsics;

public final class OfferViewHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter adapter;
    public final OfferView offerView;

    public OfferViewHolder(ItemAdapter itemAdapter, View itemView) {
        super(itemView);
        this.adapter = itemAdapter;
        View findViewById = itemView.findViewById(R.id.offerView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.offerView)");
        this.offerView = (OfferView) findViewById;
    }
}
