package app.requests.details;

import presentation.models.DetailsRequestPresentationModel;

public final class NoOpConsumer extends l7.j_2 implements k7.b_2 {
    public static final NoOpConsumer ERROR_CONSUMER = new NoOpConsumer(1, 0);
    public static final NoOpConsumer RESULT_CONSUMER = new NoOpConsumer(1, 1);
    public final int kind;

    public NoOpConsumer(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                l7.i_2.f((Throwable) obj, "it");
                return Y6.k_2.a;
            default:
                l7.i_2.f((DetailsRequestPresentationModel) obj, "it");
                return Y6.k_2.a;
        }
    }
}
