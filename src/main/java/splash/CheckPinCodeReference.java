/*
 * Function reference with no arguments that, when invoked, calls navigateNext on the
 * SplashPresenter held as its receiver, so it can be passed to safeSubscribe as the completion
 * callback.
 */
package splash;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CheckPinCodeReference extends FunctionReferenceImpl implements Function0 {
    public final int variant;

    public CheckPinCodeReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, 0);
        this.variant = i2;
    }

    @Override
    public final Object invoke() {
        // Both variant values make the same navigateNext call, so the variant chosen by callers
        // does not change the result.
        switch (this.variant) {
            case 0:
                SplashPresenter.navigateNext((SplashPresenter) this.receiver);
                break;
            default:
                SplashPresenter.navigateNext((SplashPresenter) this.receiver);
                break;
        }
        return Unit.INSTANCE;
    }
}
