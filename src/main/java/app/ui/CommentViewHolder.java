/*
 * Holds a list row's CommentView and the MultiTypeAdapter passed in. The view is found once by
 * resource id in the constructor.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.votes.ui.MultiTypeAdapter;
import ru.selratra.sdk.uikit.view.CommentView;

public final class CommentViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final CommentView commentView;

    public CommentViewHolder(MultiTypeAdapter votesAdapter, View view) {
        super(view);
        this.adapter = votesAdapter;
        this.commentView = (CommentView) view.findViewById(2131296471);
    }
}
