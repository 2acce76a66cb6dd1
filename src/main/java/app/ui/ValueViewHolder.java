/*
 * Holds one selectable-value row: its container, its text view and its check image, each found
 * once by resource id in the constructor and null-checked, plus the adapter passed in. If the row
 * layout lacks any of the three views, construction throws at the first missing one.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import form.MultiTypeAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ValueViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final ImageView checkView;
    public final ViewGroup containerView;
    public final TextView valueView;

    public ValueViewHolder(MultiTypeAdapter multiTypeAdapter, View view) {
        super(view);
        this.adapter = multiTypeAdapter;

        View container = view.findViewById(2131296566);
        Intrinsics.checkNotNullExpressionValue(container, "itemView.findViewById(R.id.containerValueVG)");
        this.containerView = (ViewGroup) container;

        View value = view.findViewById(2131297460);
        Intrinsics.checkNotNullExpressionValue(value, "itemView.findViewById(R.id.valueTV)");
        this.valueView = (TextView) value;

        View check = view.findViewById(2131296452);
        Intrinsics.checkNotNullExpressionValue(check, "itemView.findViewById(R.id.checkIV)");
        this.checkView = (ImageView) check;
    }
}
