/*
 * A no-argument callback that toggles on the payment page's start. The first call only marks the
 * fragment as started; every later call sends a back press. The started flag is kept on the
 * fragment itself.
 */
package payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0: the payment page started at the link's address. The first time it is the page itself;
 * a later time the payment service has sent the user back, and the page is closed.
 */
public final class OpenRedirectAction extends Lambda implements Function0 {
    public final PaymentWebFragment fragment;
    public final int kind;

    public OpenRedirectAction(PaymentWebFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (!fragment.getStarted()) {
            fragment.setStarted(true);
        } else if (fragment.getActivity() != null) {
            fragment.requireActivity().onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
