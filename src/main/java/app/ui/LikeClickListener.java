/*
 * A click listener that reports a tap to a shared callback as a Boolean, TRUE for variant 0 and
 * FALSE for any other, so one callback can serve a pair of buttons.
 */
package app.ui;

import android.view.View;

import app.meters.ui.UiBindingLambda;

public final class LikeClickListener implements View.OnClickListener {
    public final int variant;
    public final UiBindingLambda callback;

    public LikeClickListener(UiBindingLambda callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // variant 0 is the like button, any other the dislike button
        switch (variant) {
            case 0:
                callback.invoke(Boolean.TRUE);
                break;
            default:
                callback.invoke(Boolean.FALSE);
                break;
        }
    }
}
