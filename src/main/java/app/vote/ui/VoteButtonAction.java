/*
 * Single-argument click callback that navigates away from the vote details fragment, with kind
 * choosing the destination. Kind 0 and any kind other than 1 open a VoteArgs destination
 * (ArgsHolder code 6) with the button's URL. That destination is titled by the button label for
 * kind 0 and by a fixed string resource otherwise. Kind 1 opens a VoteLinkArgs destination (code
 * 7) with the URL only. VoteLoadHandler creates these with kind 0 for the my-vote button, 1 for
 * the result button and 2 for the start button.
 */
package app.vote.ui;

import app.selratra.ru.selratra.domain.models.form_v2.Button;
import app.selratra.ru.selratra.domain.models.votes.VoteView;
import app.votes.ui.VoteLinkArgs;

import kotlin.Unit;

import dialog.ArgsHolder;

import form.ui.VoteArgs;

import kotlin.jvm.functions.Function1;

import Y0.BaseMainFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class VoteButtonAction extends Lambda implements Function1 {
    public VoteButtonAction(VoteDetailsFragment voteDetailsFragment, VoteView voteView, Button button, int kind) {
        super(1);
        this.view = voteDetailsFragment;
        this.voteView = voteView;
        this.kind = kind;
        this.button = button;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The clicked Button must be non-null, but its value is not used; label and URL
                // come from the button captured at construction.
                Intrinsics.checkNotNullParameter((Button) obj, "it");
                String label = this.button.getLabel();
                String url = this.button.getAction().getUrl();
                BaseMainFragment.navigate(this.view, new ArgsHolder(6, new VoteArgs(this.voteView, url, label)));
                return Unit.INSTANCE;
            }
            case 1:
                Intrinsics.checkNotNullParameter((Button) obj, "it");
                BaseMainFragment.navigate(this.view, new ArgsHolder(7, new VoteLinkArgs(this.voteView, this.button.getAction().getUrl())));
                return Unit.INSTANCE;
            default: {
                Intrinsics.checkNotNullParameter((Button) obj, "it");
                VoteDetailsFragment voteDetailsFragment = this.view;
                // R.string.vote_executing_title
                String string = voteDetailsFragment.getString(2131821259);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.vote_executing_title)");
                BaseMainFragment.navigate(voteDetailsFragment, new ArgsHolder(6, new VoteArgs(this.voteView, this.button.getAction().getUrl(), string)));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Selects the branch in invoke: 0, 1, or any other value.
     */
    public final int kind;
    public final VoteDetailsFragment view;
    public final VoteView voteView;
    public final Button button;
}
