/*
 * One-argument callback object for VoteListFragment whose kind selects the behaviour. Kind 0 opens
 * a vote item through BaseMainFragment.Companion.showArgsHolder. Kind 1 shifts the empty-data text
 * and the progress bar by half of an incoming offset while the fragment is refreshing. Any other
 * kind marks a vote as done in the fragment's voteAdapter and redraws only that row. Every branch
 * returns Unit.
 */
package vote.ui;

import Y0.BaseMainFragment;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import util.collections.ViewExtensionsKt;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.docs.MultiTypeAdapter;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.votes.VoteItem;

import app.vote.ui.VoteArg;

import dialog.ArgsHolder;

import form.ui.VoteAction;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class VoteEventHandler extends Lambda implements Function1 {

    public final int kind;
    public final VoteListFragment owner;

    public VoteEventHandler(VoteListFragment voteListFragment, int i) {
        super(1);
        this.kind = i;
        this.owner = voteListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                VoteItem item = (VoteItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                // The vote is wrapped in a VoteArg inside an ArgsHolder with code 5 and handed to
                // the base fragment helper.
                ArgsHolder argsHolder = new ArgsHolder(5, new VoteArg(item));
                VoteListFragment voteListFragment = this.owner;
                BaseMainFragment.Companion.showArgsHolder(voteListFragment, argsHolder);
                return Unit.INSTANCE;
            case 1:
                int intValue = ((Number) obj).intValue();
                VoteListFragment voteListFragment2 = this.owner;
                if (voteListFragment2.isRefreshing) {
                    // Half the received value is used, so 200 becomes an offset of 100. The float
                    // product is truncated, so 5 becomes 2.
                    int i = (int) (intValue * 0.5f);
                    TextView textView = (TextView) voteListFragment2.findCachedViewById(R.id.emptyData);
                    Intrinsics.checkNotNullExpressionValue(textView, "emptyData");
                    ViewExtensionsKt.setTopOffset(textView, null, null, i, 7);
                    ProgressBar progressBar = (ProgressBar) voteListFragment2.findCachedViewById(R.id.progressBar);
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    ViewExtensionsKt.setTopOffset(progressBar, null, null, i, 7);
                }
                return Unit.INSTANCE;
            default:
                VoteAction it = (VoteAction) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                MultiTypeAdapter multiTypeAdapter = this.owner.voteAdapter;
                String id = it.voteView.getVoteItem().getId();
                multiTypeAdapter.getClass();
                Intrinsics.checkNotNullParameter(id, "voteId");
                // Linear search for the first item whose id matches. Every item is cast to
                // VoteItem, so the list must hold only VoteItems.
                List<Object> list = multiTypeAdapter.items;
                Iterator<Object> it2 = list.iterator();
                int i2 = 0;
                while (true) {
                    if (it2.hasNext()) {
                        Object next = it2.next();
                        if (Intrinsics.areEqual(((VoteItem) next).getId(), id)) {
                            break;
                        }
                        i2++;
                    } else {
                        // Running off the end yields -1, which the check below skips, so an
                        // unknown id changes nothing.
                        i2 = -1;
                        break;
                    }
                }
                if (i2 >= 0 && i2 <= CollectionsKt.getLastIndex(list)) {
                    ((VoteItem) list.get(i2)).setStatus(new VoteItem.Status("Пройден", "donesurvey"));
                    // notifyItemChanged rebinds just this position instead of the whole list.
                    multiTypeAdapter.notifyItemChanged(i2);
                }
                return Unit.INSTANCE;
        }
    }
}
