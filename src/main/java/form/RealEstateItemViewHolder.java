/*
 * Row holder for a MultiTypeAdapter that keeps a reference to that adapter and looks up its
 * RealEstateItemView once at construction.
 */
package form;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.ui.view.RealEstateItemView;
import kotlin.jvm.internal.Intrinsics;

public final class RealEstateItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Reference back to the owning adapter, kept for as long as the holder lives.
     */
    public final MultiTypeAdapter callbacks;
    public final RealEstateItemView realEstateItemView;

    public RealEstateItemViewHolder(MultiTypeAdapter servicesHost, View view) {
        super(view);
        this.callbacks = servicesHost;
        View findViewById = view.findViewById(R.id.realEstateItemView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.realEstateItemView)");
        // The cast fails if the found view is not a RealEstateItemView.
        this.realEstateItemView = (RealEstateItemView) findViewById;
    }
}
