/*
 * Holds one vote result row, looking up its question view and divider once when the holder is
 * created so binding code can reuse them.
 */
package app.votes.ui;

import android.view.View;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.ui.view.votes.VoteResultQuestionItemView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class VoteResultViewHolder extends ViewHolder {

    public final View dividerView;

    public VoteResultViewHolder(MultiTypeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        View findViewById = itemView.findViewById(R.id.voteQuestionResultView);
        // The cast throws if the layout puts another view type under this id.
        this.questionView = (VoteResultQuestionItemView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.dividerV);
        this.dividerView = findViewById2;
    }

    public final MultiTypeAdapter adapter;

    public final VoteResultQuestionItemView questionView;

}
