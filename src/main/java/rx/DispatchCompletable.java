/*
 * Completable whose subscribe behavior is chosen by kind. It either signals the stored Throwable
 * at once, or subscribes the observer to the source through a wrapping observer.
 */
package rx;

public final class DispatchCompletable extends io.reactivex.Completable {
    // 0: fails with the given error, 1: completes from a wrapped source, else: subscribes through a proxy observer
    public final int kind;
    public final Object source;

    public DispatchCompletable(int kind2, Object source2) {
        this.kind = kind2;
        this.source = source2;
    }

    @Override
    public final void c(C6.b_2 observer) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) this.source;
                // The observer receives H6.c_2.INSTANCE as its disposable before the error, so its
                // subscription callback comes first.
                observer.a(H6.c_2.INSTANCE);
                observer.onError(th);
                return;
            case 1:
                ((O6.b_2) this.source).b(new MainThreadObserver(observer));
                return;
            default:
                ((C6.e_2) this.source).e(new N6.m_2(observer));
                return;
        }
    }
}
