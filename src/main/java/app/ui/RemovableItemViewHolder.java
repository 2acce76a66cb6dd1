/*
 * A list row holder that keeps the adapter passed in and looks up its title text, description text
 * and remove button once, in the constructor, so binding code can reuse the references.
 */
package app.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import app.selratra.ru.selratra.R;
import form.MultiTypeAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class RemovableItemViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter callbacks;
    public final TextView titleView;
    public final TextView descriptionView;
    public final ImageButton removeButton;

    public RemovableItemViewHolder(MultiTypeAdapter adapter, View itemView) {
        super(itemView);
        this.callbacks = adapter;
        // Each lookup throws if the id is missing from the row layout, and the cast throws if the
        // found view has another type.
        View view = itemView.findViewById(R.id.titleTV);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.titleTV)");
        this.titleView = (TextView) view;
        view = itemView.findViewById(R.id.descriptionTV);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.descriptionTV)");
        this.descriptionView = (TextView) view;
        // The parameter is reassigned only after super has stored the row view, so the holder's
        // itemView stays the row, not the button.
        itemView = itemView.findViewById(R.id.removeIB);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView.findViewById(R.id.removeIB)");
        this.removeButton = (ImageButton) itemView;
    }
}
