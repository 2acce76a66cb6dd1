/*
 * Click listener bound to a PinCodeFragment whose actionId selects one of two behaviours: ids 0
 * and 1 call onFingerprintReady, and 2 or any other id calls the presenter's onActionClick.
 */
package ui.clicks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {

    public final int actionId;

    public final PinCodeFragment fragment;

    public ViewClickListener(PinCodeFragment pinCodeFragment, int i) {
        this.actionId = i;
        this.fragment = pinCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 and 1 run identical code, as do 2 and default, so only which pair an id falls in
        // changes the result.
        switch (this.actionId) {
            case 0:
                this.fragment.onFingerprintReady();
                return;
            case 1:
                this.fragment.onFingerprintReady();
                return;
            case 2:
                PinCodeFragment pinCodeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(pinCodeFragment, "this$0");
                pinCodeFragment.getPresenter().onActionClick();
                return;
            default:
                PinCodeFragment pinCodeFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(pinCodeFragment2, "this$0");
                pinCodeFragment2.getPresenter().onActionClick();
                return;
        }
    }
}
