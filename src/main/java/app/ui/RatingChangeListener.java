/*
 * A rating-bar listener for a RateView. On any rating change, whether from the user or not, it
 * calls updateError with false if the view's error child is visible (visibility 0, View.VISIBLE)
 * and the new rating is above 0. A rating of 0 leaves the error state untouched.
 */
package app.ui;

import android.widget.RatingBar;

import ru.selratra.sdk.uikit.view.RateView;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RateView rateView;

    public RatingChangeListener(RateView rateView) {
        this.rateView = rateView;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (rateView.error.getVisibility() == 0) {
            if (rating > 0.0F)
                RateView.updateError(rateView, false);
        }
    }
}
