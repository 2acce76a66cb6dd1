package splash;

import core.Unit2;

import functions.ActionCallback;

import runtime.MethodReference;

/**
 * Both variants call navigateNext, so the variant value and the reference name passed to the
 * constructor do not change behaviour.
 */
public final class CheckPinCodeReference extends MethodReference implements ActionCallback {
    public final int variant;

    public CheckPinCodeReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, cls, obj, str, str2);
        this.variant = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                SplashPresenter.navigateNext((SplashPresenter) this.receiver);
                break;
            default:
                SplashPresenter.navigateNext((SplashPresenter) this.receiver);
                break;
        }
        return Unit2.INSTANCE;
    }
}
