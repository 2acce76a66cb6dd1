/*
 * Kotlin one-argument lambda that reacts to a RatingState on the request details screen, with the
 * kind number given at construction choosing the behaviour, so one class serves several callbacks.
 * Kind 0 and the default branch both send the rating, cast to an int, and its text to the
 * presenter's submitRate; kind 1 ignores the incoming values and reopens the rating dialog.
 */
package app.requests.details;

import app.attach.sheets.RatingValue;

import app.ui.RatingState;

public final class ActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch in invoke; any value other than 0 or 1 takes the default branch.
     */
    public final int kind;

    public final RequestDetailsFragment fragment;

    public ActionLambda(RequestDetailsFragment detailsFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = detailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                RatingState ratingValue2 = (RatingState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ratingValue2, "it");
                // The float rating is truncated by the cast, not rounded, so 4.9 is submitted as
                // 4.
                this.fragment.getPresenter().submitRate((int) ratingValue2.rating, ratingValue2.text);
                return kotlin.Unit.INSTANCE;
            case 1:
                RatingState ratingState = (RatingState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ratingState, "it");
                RequestDetailsFragment detailsFragment = this.fragment;
                String sendLabel = detailsFragment.getString(2131820604);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sendLabel, "getString(R.string.action_send)");
                // The dialog is opened with a rating of 5.0, a null second argument and the send
                // label, so nothing from the incoming state carries over.
                detailsFragment.showRatingDialog(5.0f, null, sendLabel);
                return kotlin.Unit.INSTANCE;
            default:
                RatingState ratingValue3 = (RatingState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ratingValue3, "it");
                this.fragment.getPresenter().submitRate((int) ratingValue3.rating, ratingValue3.text);
                return kotlin.Unit.INSTANCE;
        }
    }
}
