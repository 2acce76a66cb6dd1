/*
 * Adapts a Kotlin Function1 to RxJava's Consumer and AndroidX's ActivityResultCallback, passing
 * each received value to callback. BasePresenter builds instances with kinds 0, 1 and 2 for its
 * error and success handlers; every kind makes the same call.
 */
package Y0;

import androidx.activity.result.ActivityResultCallback;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapter implements Consumer, ActivityResultCallback {

    public final int kind;
    public final Function1 callback;

    public ConsumerAdapter(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onActivityResult(Object result) {
        // The result is cast to Boolean, so a non-Boolean result throws ClassCastException; kind
        // plays no part here.
        callback.invoke((Boolean) result);
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: {
                Function1 tmp0 = callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(value);
                break;
            }
            case 1: {
                Function1 tmp0 = callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(value);
                break;
            }
            default: {
                Function1 tmp0 = callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(value);
                break;
            }
        }
    }
}
