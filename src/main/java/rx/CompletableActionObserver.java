/*
 * Observer placed between a Completable source and its downstream for ObservableChain kind 0. When
 * the source completes, it runs the parent's Action and then forwards completion. If the action
 * throws, the error goes downstream instead of completion. The stored upstream Disposable is
 * compared against H6.b_2.DISPOSED so that nothing reaches the downstream after disposal.
 */
package rx;

import com.google.android.gms.internal.measurement.f1_2;

public final class CompletableActionObserver implements C6.b_2, io.reactivex.disposables.Disposable {
    public final Object downstream;
    public final ObservableChain parent;
    public io.reactivex.disposables.Disposable upstream;

    public CompletableActionObserver(ObservableChain parent2, C6.b_2 s) {
        this.parent = parent2;
        this.downstream = s;
    }

    @Override
    public final void a(io.reactivex.disposables.Disposable d) {
        // The upstream is stored, and the downstream receives this observer as its disposable,
        // only when H6.b_2.p accepts d.
        if (H6.b_2.p(this.upstream, d)) {
            this.upstream = d;
            ((C6.b_2) this.downstream).a(this);
        }
    }

    @Override
    public final void b() {
        Object obj = this.downstream;
        ObservableChain observableChain = this.parent;
        // Completion that arrives after disposal is dropped, so the action does not run.
        if (this.upstream != H6.b_2.DISPOSED) {
            try {
                io.reactivex.functions.Action action = (io.reactivex.functions.Action) observableChain.action;
                action.run();
            } catch (Throwable th) {
                f1_2.W(th);
                ((C6.b_2) obj).onError(th);
                // Returning here keeps the downstream from receiving both an error and a
                // completion.
                return;
            }
            ((C6.b_2) obj).b();
        }
    }

    @Override
    public final void c() {
        // Requires a() to have run first, because upstream is null until then.
        this.upstream.c();
    }

    @Override
    public final void onError(Throwable e) {
        // After disposal, the error is handed to M8.d_2.u instead of the downstream.
        if (this.upstream != H6.b_2.DISPOSED) {
            ((C6.b_2) this.downstream).onError(e);
        } else {
            M8.d_2.u(e);
        }
    }
}
