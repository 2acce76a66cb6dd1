package Y0;

import androidx.activity.result.ActivityResultCallback;

import app.selratra.ru.selratra.fcm.PushPresenter;

/**
 * BasePresenter uses kind 0 for completable errors, 1 for success values and 2 for errors; every
 * kind forwards the value unchanged.
 */
public final class ConsumerAdapter implements G6.c_2, ActivityResultCallback {

    public final int kind;
    public final k7.b_2 callback;

    public ConsumerAdapter(k7.b_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onActivityResult(Object result) {
        PushPresenter.deliverResult(callback, (Boolean) result);
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: {
                k7.b_2 tmp0 = callback;
                l7.i_2.f(tmp0, "$tmp0");
                tmp0.invoke(value);
                break;
            }
            case 1: {
                k7.b_2 tmp0 = callback;
                l7.i_2.f(tmp0, "$tmp0");
                tmp0.invoke(value);
                break;
            }
            default: {
                k7.b_2 tmp0 = callback;
                l7.i_2.f(tmp0, "$tmp0");
                tmp0.invoke(value);
                break;
            }
        }
    }
}
