/*
 * A Runnable that works on a VoteFormFragment in one of two ways chosen by kind. Kind 0 sets up
 * the footer actions: it hides them, then observes the form's grp_foot group twice so
 * VoteFormActions can reveal the send-result and revote controls. Any other kind animates the
 * progress details view open.
 */
package form.ui;

import android.animation.ValueAnimator;

import app.form.adapters.FormFieldAdapter;

import animation.AnimatorHeightListener;

import app.flavor.AppUtils;
import app.selratra.ru.selratra.R;

import buttons.ButtonUtils;

import kotlin.jvm.internal.Intrinsics;

import ru.selratra.sdk.uikit.view.ProgressDetailsView;

public final class FormActionsTask implements Runnable {

    public final int kind;

    public final VoteFormFragment fragment;

    public FormActionsTask(VoteFormFragment voteFormFragment, int i) {
        this.kind = i;
        this.fragment = voteFormFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VoteFormFragment formFragment = this.fragment;
                // Kind 0 does nothing while the fragment is not added.
                if (formFragment.isAdded()) {
                    try {
                        // The actions are hidden first and the observers run afterwards.
                        // VoteFormActions kind 1 reveals the complete button when the group has
                        // send_result, and kind 3 reveals the edit text when it has revote, so if
                        // neither button is found both stay hidden.
                        VoteFormFragment.updateActionVisibility(formFragment, false, 6);
                        ButtonUtils.observeGroup(formFragment.getPresenter().formPresenter.getForm(), "grp_foot", new VoteFormActions(formFragment, 1));
                        ButtonUtils.observeGroup(formFragment.getPresenter().formPresenter.getForm(), "grp_foot", new VoteFormActions(formFragment, 3));
                    } catch (Exception e) {
                        // On any failure the form is made editable instead; if formAdapter was
                        // never initialized, this path throws.
                        AppUtils.logApp("check available button " + e);
                        FormFieldAdapter formAdapter = formFragment.formAdapter;
                        if (formAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("formAdapter");
                            throw null;
                        }
                        formAdapter.editable = true;
                    }
                }
                return;
            default:
                // The height runs from 0 to the view's current height over 500 ms, so a 120 px
                // view goes from 0 to 120. AnimatorHeightListener receives both the animator and
                // the view.
                int[] iArr = {0, 0};
                VoteFormFragment progressFragment = this.fragment;
                ProgressDetailsView progressDetailsView = (ProgressDetailsView) progressFragment.findCachedViewById(R.id.progressDetailsView);
                Intrinsics.checkNotNullExpressionValue(progressDetailsView, "progressDetailsView");
                iArr[1] = ((ProgressDetailsView) progressFragment.findCachedViewById(R.id.progressDetailsView)).getHeight();
                ValueAnimator ofHeight = ValueAnimator.ofInt(iArr);
                ofHeight.setDuration(500L);
                ofHeight.addUpdateListener(new AnimatorHeightListener(ofHeight, progressDetailsView));
                ofHeight.start();
                return;
        }
    }
}
