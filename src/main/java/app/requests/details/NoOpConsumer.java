/*
 * Shared callbacks that do nothing: ERROR_CONSUMER accepts a Throwable and RESULT_CONSUMER accepts
 * a DetailsRequestPresentationModel, and each only null-checks its argument before returning Unit.
 */
package app.requests.details;

import presentation.models.DetailsRequestPresentationModel;

public final class NoOpConsumer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpConsumer ERROR_CONSUMER = new NoOpConsumer(1, 0);
    public static final NoOpConsumer RESULT_CONSUMER = new NoOpConsumer(1, 1);
    /**
     * 0 selects the Throwable branch and any other value the model branch; an argument of the
     * wrong type fails with ClassCastException.
     */
    public final int kind;

    public NoOpConsumer(int i, int i2) {
        // The first argument is the arity passed to Lambda, and both singletons use 1.
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((DetailsRequestPresentationModel) obj, "it");
                return kotlin.Unit.INSTANCE;
        }
    }
}
