/*
 * Holds the authorization use case for the change-password screen and switches that screen's save
 * progress overlay on and off.
 */
package app.selratra.flow;

import Y0.BasePresenter;

import android.view.View;
import android.widget.FrameLayout;

import app.selratra.ru.selratra.R;

import kotlin.jvm.internal.Intrinsics;

import services.AuthorizationUseCase;

import mainscreen.NoOpClickListener;

public final class AuthorizationPresenter extends BasePresenter {
    public final AuthorizationUseCase authorizationUseCase;

    public AuthorizationPresenter(AuthorizationUseCase authorizationUseCase) {
        Intrinsics.checkNotNullParameter(authorizationUseCase, "authorizationUseCase");
        this.authorizationUseCase = authorizationUseCase;
    }

    // 1 shows the blocking progress overlay, 2 hides it again
    public final void setButtonState(int i) {
        if (i == 0) {
            return;
        }
        // A missing view, like state 0 or any value other than 1 and 2, leaves the overlay
        // untouched.
        ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) getView();
        if (changePasswordFragment != null) {
            if (i != 1) {
                if (i != 2) {
                    return;
                }
                View progressView = changePasswordFragment.findViewCached(R.id.progress_bar_save);
                // 8 is View.GONE, so the overlay takes no space and gets no touches, and its click
                // listener is dropped as well.
                progressView.setVisibility(8);
                View progressView2 = changePasswordFragment.findViewCached(R.id.progress_bar_save);
                progressView2.setOnClickListener(null);
                return;
            }
            View progressView3 = changePasswordFragment.findViewCached(R.id.progress_bar_save);
            progressView3.setVisibility(0);
            View progressView4 = changePasswordFragment.findViewCached(R.id.progress_bar_save);
            // 0 is View.VISIBLE; setting a click listener makes the overlay clickable, so it
            // consumes taps meant for the views beneath it.
            progressView4.setOnClickListener(new NoOpClickListener(1));
        }
    }
}
