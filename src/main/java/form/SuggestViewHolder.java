/*
 * RecyclerView holder that finds the SuggestView once, at creation, and keeps the adapter as its
 * listener. The item layout must contain R.id.suggestView, or the Kotlin null check throws, and
 * that view must be a SuggestView.
 */
package form;

import android.view.View;

import app.docs.MultiTypeAdapter;
import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.ui.view.SuggestView;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final MultiTypeAdapter listener;
    public final SuggestView suggestView;

    public SuggestViewHolder(MultiTypeAdapter multiTypeAdapter, View view) {
        super(view);
        this.listener = multiTypeAdapter;
        View findViewById = view.findViewById(R.id.suggestView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.suggestView)");
        this.suggestView = (SuggestView) findViewById;
    }
}
