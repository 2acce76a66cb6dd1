/*
 * No-op Function1 callbacks that VideoCameraPresenter uses as its default handlers. Kind 0 takes
 * an EmptyMessage, kind 1 a Throwable and any other kind a List. Every kind returns Unit without
 * acting on the value.
 */
package presentation.videocamera;

import kotlin.Unit;

import app.selratra.ru.selratra.domain.models.EmptyMessage;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultCallbacks extends Lambda implements Function1 {
    public static final ResultCallbacks emptyMessageHandler = new ResultCallbacks(1, 0);
    public static final ResultCallbacks errorHandler = new ResultCallbacks(1, 1);
    public static final ResultCallbacks listHandler = new ResultCallbacks(1, 2);

    public final int kind;

    /**
     * The first argument is the Lambda arity; all three shared instances pass 1.
     */
    public ResultCallbacks(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                EmptyMessage emptyMessage = (EmptyMessage) obj;
                return Unit.INSTANCE;
            case 1:
                // The value is ignored, but kinds 1 and 2 still throw on a null argument through
                // checkNotNullParameter.
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((List) obj, "it");
                return Unit.INSTANCE;
        }
    }
}
