package app.requests.details;

import app.attach.sheets.RatingValue;

import app.ui.RatingState;

public final class ActionLambda extends l7.j_2 implements k7.b_2 {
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
                RatingValue ratingValue2 = (RatingValue) obj;
                l7.i_2.f(ratingValue2, "it");
                this.fragment.getPresenter().submitRate((int) ratingValue2.rating, ratingValue2.text);
                return Y6.k_2.a;
            case 1:
                RatingState ratingState = (RatingState) obj;
                l7.i_2.f(ratingState, "it");
                RequestDetailsFragment detailsFragment = this.fragment;
                String sendLabel = detailsFragment.getString(2131820604);
                l7.i_2.e(sendLabel, "getString(R.string.action_send)");
                detailsFragment.showRatingDialog(5.0f, null, sendLabel);
                return Y6.k_2.a;
            default:
                RatingValue ratingValue3 = (RatingValue) obj;
                l7.i_2.f(ratingValue3, "it");
                this.fragment.getPresenter().submitRate((int) ratingValue3.rating, ratingValue3.text);
                return Y6.k_2.a;
        }
    }
}
