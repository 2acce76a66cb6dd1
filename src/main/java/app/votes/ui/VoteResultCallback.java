/*
 * A one-argument Kotlin function whose behaviour is chosen by variant, used as the success and
 * failure callbacks of VoteResultPresenter.loadResults. Variant 1 takes a VoteResult, sets the
 * presenter to state 6, diffs the new questions into the fragment's results adapter and shows the
 * vote theme as the title. Variant 0 passes a Throwable to onBaseError, and any other variant sets
 * state 2 before doing the same. Each returns Unit.
 */
package app.votes.ui;

import kotlin.Unit;

import util.collections.ViewExtensionsKt;

import app.attach.sheets.ListDiffCallback;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.votes.VoteQuestionResultItem;
import app.selratra.ru.selratra.domain.models.votes.VoteResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VoteResultCallback extends Lambda implements Function1 {
    public final int variant;
    public final VoteResultPresenter presenter;

    public VoteResultCallback(VoteResultPresenter voteResultPresenter, int i) {
        super(1);
        this.variant = i;
        this.presenter = voteResultPresenter;
    }

    @Override // k7.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        VoteResultPresenter voteResultPresenter = this.presenter;
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                voteResultPresenter.onBaseError(th);
                return Unit.INSTANCE;
            case 1:
                VoteResult voteResult = (VoteResult) obj;
                Intrinsics.checkNotNullParameter(voteResult, "it");
                voteResultPresenter.showState(6);
                VoteResultsFragment voteResultsFragment = (VoteResultsFragment) voteResultPresenter.getView();
                // getView can be null when no view is attached, so each view update is skipped in
                // that case.
                if (voteResultsFragment != null) {
                    List<VoteQuestionResultItem> questions = voteResult.getQuestions();
                    Intrinsics.checkNotNullParameter(questions, "content");
                    MultiTypeAdapter adapter = voteResultsFragment.questionsAdapter;
                    // The old rows are copied before the shared list is replaced. DiffUtil can
                    // then compare old and new rows and send only the changed-row events to the
                    // adapter instead of a full refresh.
                    ArrayList oldItems = new ArrayList();
                    List items = (List) adapter.items;
                    oldItems.addAll(items);
                    items.clear();
                    items.addAll(questions);
                    DiffUtil.calculateDiff(new ListDiffCallback(oldItems, items, 1)).dispatchUpdatesTo(adapter);
                }
                VoteResultsFragment voteResultsFragment2 = (VoteResultsFragment) voteResultPresenter.getView();
                if (voteResultsFragment2 != null) {
                    String theme = voteResult.getTheme();
                    Intrinsics.checkNotNullParameter(theme, "value");
                    // The title view is found through the fragment's view cache by its id.
                    TextView titleView = (TextView) voteResultsFragment2.findCachedViewById(R.id.titleTV);
                    Intrinsics.checkNotNullExpressionValue(titleView, "titleTV");
                    ViewExtensionsKt.setTextOrHide(titleView, theme);
                }
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, "it");
                // State 2 is applied before the error is reported.
                voteResultPresenter.showState(2);
                voteResultPresenter.onBaseError(th2);
                return Unit.INSTANCE;
        }
    }
}
