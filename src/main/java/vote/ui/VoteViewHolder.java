/*
 * View holder for vote rows that keeps the owning MultiTypeAdapter and looks up the VoteItemView
 * once at construction. A layout without R.id.voteItemView makes the null check throw.
 */
package vote.ui;

import android.view.View;

import app.docs.MultiTypeAdapter;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.ui.view.votes.VoteItemView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class VoteViewHolder extends ViewHolder {
    public final MultiTypeAdapter adapter;
    public final VoteItemView voteItemView;

    public VoteViewHolder(MultiTypeAdapter multiTypeAdapter, View view) {
        super(view);
        this.adapter = multiTypeAdapter;
        View findViewById = view.findViewById(R.id.voteItemView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.voteItemView)");
        this.voteItemView = (VoteItemView) findViewById;
    }
}
